package com.ixrotor.main.api.errors;

import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.lamudi.gamoraph.R;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import standin.StandIns;

/**
 * P6: when the server refuses a listing, the upload keeps the message the app's error handler
 * (built by RepositoryFactory) makes of the refusal, and marks a listing refused for want of quota.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyApiErrorHandlerTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void uploadPastTheQuotaKeepsTheServersMessageAndMarksTheListing() {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 3);
        PropertyApiErrorHandler repository = app.getGraph().getPropertyRepository();
        PropertyUploadService service = Robolectric.buildService(PropertyUploadService.class).create().get();

        // Chaudhry Estates may hold one listing and holds none yet: a house in Gulberg (Lahore, a popular
        // city) takes two of the quota and is refused; one in Multan takes one and is posted.
        int id = save(repository, house(21000000d, 5d));
        PropertyInfoApi6 result = service.upload(id);
        assertEquals(ApiStatusEnum.QUOTA_INSUFFICIENT, result.getApiStatus());
        assertEquals("Listing quota of respective user unavailable for this action", result.getStatus());
        assertNull(result.getPropertyId());
        assertEquals(ApiStatusEnum.QUOTA_INSUFFICIENT, repository.getPropertyWithImages(id).getApiStatus());
        PropertyInfoApi6 multanHouse = house(20000000d, 5d);
        multanHouse.getLocation().setLocationId("14");
        multanHouse.getLocation().setCityId("14");
        PropertyInfoApi6 first = service.upload(save(repository, multanHouse));
        assertEquals(ApiStatusEnum.UPLOADED, first.getApiStatus());
        assertEquals("pending", first.getStatus());
    }

    @Test
    public void messageIsTheFirstOfTheErrorsOrTheGenericOneForAnUnreadableAnswer() {
        AppApplication app = AppApplication.getInstance();
        PropertyApiErrorHandler handler = RepositoryFactory.newInstance();
        PropertyInfoApi6 listing = new PropertyInfoApi6();

        assertEquals("The title is too short.", handler.handleError(app, refusal("{\"message\":\"Invalid\",\"errors\":{\"message\":[\"The title is too short.\"]}}"), listing));
        assertEquals(app.getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), handler.handleError(app, refusal("<html>Bad gateway</html>"), listing));
        assertNull(listing.getApiStatus());
        assertTrue(handler.handleError(app, refusal("{\"message\":\"user does not have enough quota\"}"), listing).contains("quota"));
        assertEquals(ApiStatusEnum.QUOTA_INSUFFICIENT, listing.getApiStatus());
    }

    private static int save(PropertyApiErrorHandler repository, PropertyInfoApi6 listing) {
        listing.setUserId("3");
        return (int) repository.savePropertyInfoLocal(listing);
    }

    private static Response<ResponseBody> refusal(String body) {
        return Response.error(400, ResponseBody.create(MediaType.parse("application/json"), body));
    }
}

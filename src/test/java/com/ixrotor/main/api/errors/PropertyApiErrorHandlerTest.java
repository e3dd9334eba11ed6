/*
 * Checks how refusals from the server become messages and statuses. One test uploads two listings
 * for user 3 through PropertyUploadService, the second posted from AddPropertyActivity. It checks
 * the quota refusal on the upload result, in the stored row and in the wizard's dialog. The other
 * two tests call handleError directly on a RepositoryFactory instance with 400 responses built by
 * refusal. They cover errors given as a map, as a list, an unreadable body and a quota message.
 */
package com.ixrotor.main.api.errors;

import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.addproperty.ui.AddPropertyActivity;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.lamudi.gamoraph.R;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.pm.service.PropertyUploadServiceBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import standin.StandIns;

/**
 * P6: when the server refuses a listing, the upload keeps the message the app's error handler
 * (built by RepositoryFactory) makes of the refusal, and marks a listing refused for want of quota;
 * the wizard that posted it shows that message.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyApiErrorHandlerTest {

    /**
     * JUnit runs this once, before the first test of the class.
     */
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void uploadPastTheQuotaKeepsTheServersMessageAndMarksTheListing() {
        AppApplication app = AppApplication.getInstance();
        // User 3 is logged in; save sets the matching user id on each listing saved through it.
        logIn(app, 3);
        PropertyApiErrorHandler repository = app.getGraph().getPropertyRepository();
        PropertyUploadService service = Robolectric.buildService(PropertyUploadService.class).create().get();

        // Chaudhry Estates may hold one listing and holds none yet: a house in Multan takes one and is
        // posted; then a house in Gulberg (Lahore, a popular city, which takes two) is refused.
        PropertyInfoApi6 multanHouse = house(20000000d, 5d);
        // Location and city id 14 place this house in Multan, which takes one listing of the
        // quota.
        multanHouse.getLocation().setLocationId("14");
        multanHouse.getLocation().setCityId("14");
        // The first upload fits the quota, so it comes back uploaded and pending.
        PropertyInfoApi6 first = service.upload(save(repository, multanHouse));
        assertEquals(ApiStatusEnum.UPLOADED, first.getApiStatus());
        assertEquals("pending", first.getStatus());
        // The second is posted from the wizard, which then tells the handler's message.
        AddPropertyActivity wizard = Robolectric.buildActivity(AddPropertyActivity.class, new Intent(app, AddPropertyActivity.class)
                .putExtra(AddPropertyActivity.EXTRA_PROPERTY, new Gson().toJson(house(21000000d, 5d)))).setup().get();
        // The wizard gets the second house as JSON in EXTRA_PROPERTY; Post now saves it and starts
        // the upload service, whose intent gives the local id the test uploads with.
        wizard.findViewById(R.id.add_property_post_now).performClick();
        int id = shadowOf(app).getNextStartedService().getIntExtra(PropertyUploadServiceBase.EXTRA_PROPERTY_LOCAL_ID, 0);
        PropertyInfoApi6 result = service.upload(id);
        // The refusal sets QUOTA_INSUFFICIENT, puts the handler's message in status and leaves no
        // property id; the same status is then read back from the local row by id.
        assertEquals(ApiStatusEnum.QUOTA_INSUFFICIENT, result.getApiStatus());
        assertEquals("Listing quota of respective user unavailable for this action", result.getStatus());
        assertNull(result.getPropertyId());
        assertEquals(ApiStatusEnum.QUOTA_INSUFFICIENT, repository.getPropertyWithImages(id).getApiStatus());
        // The wizard shows that same message in its dialog.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(result.getStatus(), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
    }

    @Test
    public void messageIsTheFirstOfTheErrorsOrTheGenericOneForAnUnreadableAnswer() {
        AppApplication app = AppApplication.getInstance();
        PropertyApiErrorHandler handler = RepositoryFactory.newInstance();
        PropertyInfoApi6 listing = new PropertyInfoApi6();

        // With errors given as a map, the first message of its list is returned rather than the
        // top-level "Invalid".
        assertEquals("The title is too short.", handler.handleError(app, refusal("{\"message\":\"Invalid\",\"errors\":{\"message\":[\"The title is too short.\"]}}"), listing));
        // A body that is not JSON falls back to the app's not-reachable string and leaves the
        // listing's api status unset.
        assertEquals(app.getString(R.string.STR_SERVER_NOT_REACHABLE_ERROR), handler.handleError(app, refusal("<html>Bad gateway</html>"), listing));
        assertNull(listing.getApiStatus());
        // A top-level message about quota yields a message containing "quota" and marks the
        // listing QUOTA_INSUFFICIENT.
        assertTrue(handler.handleError(app, refusal("{\"message\":\"user does not have enough quota\"}"), listing).contains("quota"));
        assertEquals(ApiStatusEnum.QUOTA_INSUFFICIENT, listing.getApiStatus());
    }

    @Test
    public void errorsGivenAsAListGiveTheirFirstMessage() {
        // With errors given as a JSON array, its first element is the message.
        assertEquals("The title is too short.", RepositoryFactory.newInstance().handleError(AppApplication.getInstance(),
                refusal("{\"message\":\"Invalid\",\"errors\":[\"The title is too short.\"]}"), new PropertyInfoApi6()));
    }

    private static int save(PropertyApiErrorHandler repository, PropertyInfoApi6 listing) {
        // savePropertyInfoLocal returns the local row id, cast to int for upload and
        // getPropertyWithImages.
        listing.setUserId("3");
        return (int) repository.savePropertyInfoLocal(listing);
    }

    private static Response<ResponseBody> refusal(String body) {
        // Builds a 400 response with a JSON-typed body holding the given text, the form in which
        // handleError receives a refusal here.
        return Response.error(400, ResponseBody.create(MediaType.parse("application/json"), body));
    }
}

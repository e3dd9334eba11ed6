package com.ixrotor.main.addproperty.ui;

import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static com.ixrotor.main.views.HomeScreens.launch;
import static com.ixrotor.main.views.HomeScreens.started;
import static com.ixrotor.main.views.HomeScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.locations.ui.activity.AddLocationActivity;
import com.ixrotor.main.locations.ui.activity.SelectCityActivity;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.pm.service.PropertyUploadServiceBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.StandIns;

/**
 * P1: a listing (from the home's add-property card) goes through the wizard's steps (the draft kept for the user between visits) and is
 * posted: saved on the device, sent by the upload service, and told to be under review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AddPropertyActivityTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void listingGoesThroughTheStepsAndIsPosted() {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 1);
        app.getGraph().getMasterDataRepository().getAllPropertyTypesServer(new BaseViewModel(app));
        Await.until(() -> !app.getGraph().getAppDataBase().propertyTypesDao().getPropertyTypesSync().isEmpty());

        // From the home's card; the purpose chosen is the user's draft: the wizard opened again goes on with it.
        HomeActivity home = launch();
        tap(home, "Post an ad");
        AddPropertyActivity first = Robolectric.buildActivity(AddPropertyActivity.class, started(home, AddPropertyActivity.class)).setup().get();
        first.findViewById(R.id.add_property_purpose_sale).performClick();
        next(first);
        first.finish();
        AddPropertyActivity wizard = Robolectric.buildActivity(AddPropertyActivity.class).setup().get();
        Await.until(() -> ((RadioButton) wizard.findViewById(R.id.add_property_purpose_sale)).isChecked());
        next(wizard);

        Spinner types = wizard.findViewById(R.id.add_property_type);
        Await.until(() -> types.getCount() == 4);
        select(types, "House");
        next(wizard);

        // A location in another city than the one then picked is dropped; the location search looks in the city picked.
        chooseLocation(wizard, "104", "12", "Clifton");
        wizard.findViewById(R.id.add_property_city).performClick();
        ShadowActivity.IntentForResult request = shadowOf(wizard).getNextStartedActivityForResult();
        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, request.intent).setup().get();
        ((EditText) cities.findViewById(R.id.search_city_et)).setText("lah");
        RecyclerView list = cities.findViewById(R.id.cities_recycler);
        Await.until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        shadowOf(wizard).receiveResult(request.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("Lahore", text(wizard, R.id.add_property_city));
        assertEquals("", text(wizard, R.id.add_property_location));
        assertEquals("11", app.getGraph().getConsumerAppRepository().getUserPreferredCity(app, null).getValue().getCityId());
        assertEquals("11", chooseLocation(wizard, "101", "11", "Gulberg").<LocationInfo>getParcelableExtra(AddLocationActivity.SELECTED_CITY).getCityId());
        next(wizard);

        ((TextView) wizard.findViewById(R.id.add_property_price)).setText("54000000");
        // 2250 square feet (the unit first offered) are 10 marla: 20% above Gulberg's house of 4.5M a marla.
        ((TextView) wizard.findViewById(R.id.add_property_area)).setText("2250");
        wizard.findViewById(R.id.add_property_price_check).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The price is 20% above this area's average.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        next(wizard);
        next(wizard);
        ((TextView) wizard.findViewById(R.id.add_property_title)).setText("10 Marla House near the Gulberg market");
        next(wizard);
        assertEquals("ayesha@example.com", text(wizard, R.id.add_property_email));
        next(wizard);
        next(wizard);

        // Lahore is a popular city: a listing there takes two of the quota.
        Await.until(() -> !text(wizard, R.id.add_property_quota_message).isEmpty());
        assertEquals("A listing in Gulberg, Lahore takes 2 listings of your quota.", text(wizard, R.id.add_property_quota_message));
        wizard.findViewById(R.id.add_property_post_now).performClick();

        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(PropertyUploadService.class.getName(), upload.getComponent().getClassName());
        PropertyInfoApi6 sent = Robolectric.buildService(PropertyUploadService.class, upload).create().get()
                .upload(upload.getIntExtra(PropertyUploadServiceBase.EXTRA_PROPERTY_LOCAL_ID, 0));
        assertEquals(ApiStatusEnum.UPLOADED, sent.getApiStatus());
        assertEquals("pending", sent.getStatus());
        assertNotNull(sent.getPropertyId());
        assertEquals("Your listing is under review",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pm_dialog_title)).getText().toString());
    }

    private static void next(AddPropertyActivity wizard) {
        int step = ((ViewFlipper) wizard.findViewById(R.id.add_property_steps)).getDisplayedChild();
        wizard.findViewById(R.id.add_property_next).performClick();
        assertEquals(step + 1, ((ViewFlipper) wizard.findViewById(R.id.add_property_steps)).getDisplayedChild());
    }

    private static Intent chooseLocation(AddPropertyActivity wizard, String id, String cityId, String title) {
        wizard.findViewById(R.id.add_property_choose_location).performClick();
        Intent picker = shadowOf(wizard).getNextStartedActivity();
        assertEquals(AddLocationActivity.class.getName(), picker.getComponent().getClassName());
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        location.setCityId(cityId);
        location.setTitleLang1(title);
        ArrayList<LocationInfo> picked = new ArrayList<>();
        picked.add(location);
        shadowOf(wizard).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(AddLocationActivity.ADDED_LOCATIONS, picked));
        assertEquals(title, text(wizard, R.id.add_property_location));
        return picker;
    }

    private static void select(Spinner spinner, String title) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (title.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        assertEquals(title, spinner.getSelectedItem());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

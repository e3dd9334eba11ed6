/*
 * Tests the features picker, AddPropertyFeaturesActivity. Each test opens it through its static
 * open from a bare host activity, then builds it from the intent that open started. The first test
 * loads property types, passes one preselected feature, expands both groups, sets two more
 * features and reads the list returned by Done. The second test cuts the network so nothing loads,
 * then checks that Done leaves the picker open.
 */
package com.ixrotor.main.addproperty.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.Features;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandIns;

/**
 * P4: the features picker shows the amenities by group (the main group left out), the ones chosen
 * before come back set, and Done returns those set: boxes ticked and a number typed.
 */
@RunWith(RobolectricTestRunner.class)
public class AddPropertyFeaturesActivityTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void pickerReturnsTheFeaturesSet() {
        AppApplication app = AppApplication.getInstance();
        app.getGraph().getMasterDataRepository().getAllPropertyTypesServer(new BaseViewModel(app));
        Await.until(() -> !app.getGraph().getAppDataBase().propertyTypesDao().getPropertyTypesSync().isEmpty());
        // Feature 31 goes in already set to "true"; it must come back in the result and show up
        // ticked in the list.
        Features nearbyHospitals = new Features();
        nearbyHospitals.setFeatureId(31);
        nearbyHospitals.setFeatureGroupFk(3);
        nearbyHospitals.setFeatureFormat("checkbox");
        nearbyHospitals.setFeatureTitle1("Nearby Hospitals");
        nearbyHospitals.setFeatureValue("true");
        ArrayList<Features> chosen = new ArrayList<>();
        chosen.add(nearbyHospitals);
        Activity wizard = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the picker on the host activity; Robolectric only records that start, and it is
        // picked up just below.
        AddPropertyFeaturesActivity.open(wizard, chosen, 9, 403, AddPropertyFeaturesActivity.class, null);

        AddPropertyFeaturesActivity picker = Robolectric.buildActivity(AddPropertyFeaturesActivity.class,
                shadowOf(wizard).getNextStartedActivity()).setup().get();
        RecyclerView list = picker.findViewById(R.id.property_features_recycler_view);
        // Only two group headers appear, which is how the main group's absence is checked.
        Await.until(() -> list.getChildCount() == 2);
        assertEquals("Rooms", title(list.getChildAt(0)));
        assertEquals("Nearby", title(list.getChildAt(1)));

        // Both groups open: Rooms (servant quarters) and Nearby (schools, hospitals).
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        // New child rows have no views until the list is measured and laid out again.
        layout(list);
        EditText servantQuarters = list.getChildAt(1).findViewById(R.id.editText_feature_checked_child);
        servantQuarters.setText("2");
        View schools = list.getChildAt(3);
        assertEquals("Nearby Schools", ((TextView) schools.findViewById(R.id.title_feature_checked_child)).getText().toString());
        // Clicking the row's check_child_parent area toggles its checkbox, as the assertion that
        // follows shows.
        schools.findViewById(R.id.check_child_parent).performClick();
        assertTrue(((CheckBox) schools.findViewById(R.id.checkBox_feature_checked_child)).isChecked());
        // Row 4, hospitals, is ticked without any click, because it was in the preselected list.
        assertTrue(((CheckBox) list.getChildAt(4).findViewById(R.id.checkBox_feature_checked_child)).isChecked());

        picker.onDonePressed(null);
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<String> set = new ArrayList<>();
        for (Features feature : data.<Features>getParcelableArrayListExtra("feature_list")) {
            set.add(feature.getFeatureId() + "=" + feature.getFeatureValue());
        }
        // Exact string, so both the entries and their order (21 from Rooms, then 30 and 31 from
        // Nearby) are fixed.
        assertEquals("[21=2, 30=true, 31=true]", set.toString());
    }

    @Test
    public void doneWhenTheFeaturesCouldNotLoadKeepsThePickerOpen() {
        // With no active network the features cannot be fetched, so the picker has nothing loaded
        // when Done is pressed.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity wizard = Robolectric.buildActivity(Activity.class).setup().get();
        AddPropertyFeaturesActivity.open(wizard, null, 9, 403, AddPropertyFeaturesActivity.class, null);
        AddPropertyFeaturesActivity picker = Robolectric.buildActivity(AddPropertyFeaturesActivity.class,
                shadowOf(wizard).getNextStartedActivity()).setup().get();
        picker.onDonePressed(null);
        assertFalse(picker.isFinishing());
    }

    private static String title(View group) {
        return ((TextView) group.findViewById(R.id.parent_name_tv)).getText().toString();
    }

    /**
     * Fixed exact specs make the RecyclerView lay out rows within a 1080 by 4000 area, so enough
     * child views exist for getChildAt.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}

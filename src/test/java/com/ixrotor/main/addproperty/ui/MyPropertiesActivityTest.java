package com.ixrotor.main.addproperty.ui;

import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.house;
import static com.ixrotor.main.modules.propertymanagement.AddPropertyTestSupport.logIn;
import static com.ixrotor.main.views.HomeScreens.launch;
import static com.ixrotor.main.views.HomeScreens.run;
import static com.ixrotor.main.views.HomeScreens.started;
import static com.ixrotor.main.views.HomeScreens.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.Await;
import com.ixrotor.main.api.errors.PropertyApiErrorHandler;
import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.lamudi.gamoraph.R;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.StandIns;

/**
 * P7: my properties (the profile tab's my-properties and drafts rows) lists the user's listings with their status, manages them (deactivate and
 * activate; a listing under review is refused with the server's message; delete) and lists the
 * drafts kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class MyPropertiesActivityTest {

    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void listingsAreManagedAndDraftsListed() {
        AppApplication app = AppApplication.getInstance();
        logIn(app, 1);
        PropertyApiErrorHandler repository = app.getGraph().getPropertyRepository();
        PropertyInfoApi6 posted = house(12000000d, 5d);
        posted.setTitleLang1("Corner house near Liberty market");
        posted.setUserId("1");
        Robolectric.buildService(PropertyUploadService.class).create().get().upload((int) repository.savePropertyInfoLocal(posted));
        PropertyInfoApi6 draft = house(8000000d, 4d);
        draft.setTitleLang1("Plot draft");
        draft.setUserId("1");
        draft.setInDraft(true);
        repository.savePropertyInfoLocal(draft);

        HomeActivity home = launch();
        tap(home, "More");
        tap(home, "My properties");
        MyPropertiesActivity screen = Robolectric.buildActivity(MyPropertiesActivity.class, started(home, MyPropertiesActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_properties_list);
        Await.until(() -> row(list, "5 Marla House in Model Town") != null && row(list, "Corner house near Liberty market") != null);
        assertEquals("Status: pending", status(row(list, "Corner house near Liberty market")));

        row(list, "5 Marla House in Model Town").findViewById(R.id.my_property_toggle).performClick();
        Await.until(() -> "Status: inactive".equals(status(row(list, "5 Marla House in Model Town"))));
        row(list, "5 Marla House in Model Town").findViewById(R.id.my_property_toggle).performClick();
        Await.until(() -> "Status: active".equals(status(row(list, "5 Marla House in Model Town"))));

        row(list, "Corner house near Liberty market").findViewById(R.id.my_property_toggle).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("This listing goes live once its review passes.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        row(list, "Corner house near Liberty market").findViewById(R.id.my_property_delete).performClick();
        Await.until(() -> row(list, "Corner house near Liberty market") == null);

        TabLayout tabs = screen.findViewById(R.id.my_properties_tabs);
        tabs.selectTab(tabs.getTabAt(1));
        Await.until(() -> row(list, "Plot draft") != null);
        run(Duration.ofSeconds(1));
        tap(home, "My drafts");
        RecyclerView drafts = Robolectric.buildActivity(MyPropertiesActivity.class, started(home, MyPropertiesActivity.class)).setup().get()
                .findViewById(R.id.my_properties_list);
        Await.until(() -> row(drafts, "Plot draft") != null);
        row(drafts, "Plot draft").findViewById(R.id.my_property_delete).performClick();
        Await.until(() -> row(drafts, "Plot draft") == null);
    }

    private static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rowTitle = list.getChildAt(i).findViewById(R.id.my_property_title);
            if (title.equals(rowTitle.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String status(View row) {
        return row == null ? null : ((TextView) row.findViewById(R.id.my_property_status)).getText().toString();
    }
}

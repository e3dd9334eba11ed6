/*
 * Boots the app the way the system launcher would, then checks that the home screen filled in from
 * the servers StandIns starts. It also prints the screen's visible texts and saves a PNG of it.
 * Before launching, the test seeds an area_unit_constraint row through DatabaseHelper and clears
 * Utils.globalIpAddress, so the later checks can only pass if startup does that work again.
 * HomeScreens waits drive the app until sections, banner and startup tasks appear. hasView and
 * collectTexts then walk the decor view's tree recursively, looking only at views that are shown.
 */
package com.ixrotor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.material.appbar.AppBarLayout;
import com.lamudi.gamoraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.ixrotor.main.support.DatabaseHelper;
import com.ixrotor.main.views.HomeScreens;
import com.talrinia.common.util.Utils;

import standin.StandIns;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (README): starts the stand-in servers of stubs/ (before the app object is made),
 * launches the launcher activity as the system would, prints the texts the
 * screen shows and saves a picture of it as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStartTest {

    /**
     * Runs once for the class, before the test method, so the servers are answering when the
     * launched activity makes its first requests.
     */
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    @Test
    public void launcherActivityShowsTheHomeWithItsSections() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Seeds one row in a table of the database DatabaseHelper opens; the query on the app
        // graph's user database further down expects exactly that one row, which proves startup
        // copied it across.
        SQLiteDatabase old = new DatabaseHelper(context).getWritableDatabase();
        old.execSQL("CREATE TABLE area_unit_constraint (id INTEGER PRIMARY KEY, property_type_id INTEGER, area_unit_id INTEGER, location_id TEXT)");
        old.execSQL("INSERT INTO area_unit_constraint VALUES (1, 9, 2, '101')");
        old.close();
        // Cleared here so the wait on it below only passes once this run's startup sets it again.
        Utils.globalIpAddress = null;
        // getLaunchIntentForPackage gives null when no activity is declared for the launcher, and
        // the assertion turns that into a readable failure.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        // asSubclass throws ClassCastException if the launcher component named in the intent is
        // not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so its views are
        // attached and can be searched and drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The home loads its sections from the stand-ins once it shows: it is shown with them.
        HomeScreens.text(activity, "Latest news");
        // The default city, Makati (support/MakatiCityHandler): its tiles, projects and banner picture.
        HomeScreens.text(activity, "Salcedo Village");
        HomeScreens.text(activity, "Salcedo Residences");
        // The banner's ImageView only gets a drawable after its picture has loaded, so the test
        // polls rather than checking once.
        HomeScreens.waitFor(() -> ((ImageView) activity.findViewById(R.id.iv_banner)).getDrawable() != null);
        HomeScreens.run(Duration.ofSeconds(1));
        // The start's tasks: the app's configuration fetched (H16), the old area-unit constraints copied (H20).
        HomeScreens.waitFor(() -> Utils.globalIpAddress != null);
        // Reads through the graph's user database, not DatabaseHelper, so a count of 1 means the
        // seeded row reached the other store; try-with-resources closes the cursor.
        try (Cursor copied = AppApplication.getInstance().getGraph().getUserDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT location_id FROM area_unit_constraint")) {
            assertEquals(1, copied.getCount());
        }

        View root = activity.getWindow().getDecorView();
        // hasView requires the view to be shown, so an app bar that is present but hidden fails
        // this check.
        assertTrue(hasView(root, AppBarLayout.class));

        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen of " + launcher.getName() + ":");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // Sized from the root after layout, which the w411dp-h891dp qualifier fixes; NATIVE
        // graphics mode makes draw produce real pixels instead of an empty bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException and the test fails.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Depth-first search that stops at the first match; isShown is true only when the view and all
     * its ancestors are visible and attached, so a hidden match is passed over and the search goes
     * on.
     */
    private static boolean hasView(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasView(group.getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pre-order walk that drops whole subtrees which are not shown, and adds non-empty texts in
     * tree order; buttons and edit fields count too, since they are TextViews.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

/*
 * Covers two screens reached from HomeActivity: a listing's gallery of photos and videos, and the
 * floor plans opened from the drawer. Each next screen is built with Robolectric from the intent
 * the previous one started, read back with shadowOf. Navigation is therefore checked through the
 * intents the screens send. The gallery test also drives GalleryAdapter directly to check that a
 * reused row's video overlay is reset on rebinding.
 */
package com.ixrotor.main.browse;

import static com.ixrotor.main.views.HomeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixrotor.main.Await;
import com.ixrotor.main.browse.GalleryAdapter;
import com.ixrotor.main.browse.GalleryImagesActivity;
import com.ixrotor.main.floorplan.fragment.FloorPlanHomeFragment;
import com.ixrotor.main.floorplan.ui.activity.FloorPlanDetailActivity;
import com.ixrotor.main.floorplan.ui.activity.FloorPlanFullImageActivity;
import com.ixrotor.main.floorplan.ui.activity.FloorPlanSearchActivity;
import com.ixrotor.main.views.HomeScreens;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.lamudi.gamoraph.R;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.locations.ui.activity.AddLocationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import standin.StandIns;

/**
 * Screens beside the search: S13 a listing's gallery, S14 the floor plans from the home's drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryAndFloorPlansTest {

    /**
     * JUnit runs this once, before either test.
     */
    @BeforeClass
    public static void startStandIns() {
        StandIns.start();
    }

    /**
     * Builds a picked location as the location search returns it, with id, key and title set.
     */
    private static LocationInfo location(String id, String slug, String title) {
        LocationInfo location = new LocationInfo();
        location.setLocationId(id);
        location.setLocationKey(slug);
        location.setTitleLang1(title);
        return location;
    }

    @Test
    public void galleryShowsPhotosAndVideosAndATappedPhotoFullScreen() {
        // The listing has two images and one video, so the gallery is expected to hold three
        // items.
        PropertyInfo info = new Gson().fromJson("{\"externalID\":\"9001\",\"title\":\"10 Marla House in Gulberg\","
                + "\"images\":[{\"url\":\"/img/9001-1.jpg\"},{\"url\":\"/img/9001-2.jpg\"}],\"videos\":[{\"url\":\"https://www.youtube.com/watch?v=tour\"}]}", PropertyInfo.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GalleryImagesActivity.open(home, info);
        Intent open = shadowOf(home).getNextStartedActivity();
        GalleryImagesActivity gallery = Robolectric.buildActivity(GalleryImagesActivity.class, open).setup().get();
        RecyclerView media = gallery.findViewById(R.id.rv_gallery);
        assertEquals(3, media.getAdapter().getItemCount());
        // Tapping the first row's placeholder shows the photo in the full-image view of the same
        // screen.
        row(media, 0).findViewById(R.id.iv_placeholder).performClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.iv_full_image).getVisibility());

        // a row that showed a video, bound again to a photo, takes its taps itself (the overlay is gone)
        GalleryAdapter adapter = new GalleryAdapter(info.getImages(), info.getVideos(), null, false, new NetworkUtils(gallery), (p, v, m) -> { });
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(gallery), 0);
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.overlay).getVisibility());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.overlay).getVisibility());
    }

    @Test
    public void floorPlansFromTheHomesDrawerToAPlanFullScreen() {
        // launch opens the home screen and tapDrawerRow picks the drawer entry, which puts
        // FloorPlanHomeFragment in the container.
        HomeActivity home = HomeScreens.launch();
        HomeScreens.tapDrawerRow(home, "Floor plans");
        FloorPlanHomeFragment page = (FloorPlanHomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // The search bar starts FloorPlanSearchActivity, which is built from that intent.
        page.requireView().findViewById(R.id.floor_plan_search_bar).performClick();
        FloorPlanSearchActivity search = Robolectric.buildActivity(FloorPlanSearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // the location search opens first; Gulberg is picked there
        Intent pick = shadowOf(search).getNextStartedActivity();
        Intent picked = new Intent().putParcelableArrayListExtra(AddLocationActivity.ADDED_LOCATIONS,
                new ArrayList<>(Collections.singletonList(location("101", "gulberg-101", "Gulberg"))));
        // The location picker's result is delivered by hand with Gulberg in ADDED_LOCATIONS; the
        // search is then expected to load one project.
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, picked);
        RecyclerView nodes = search.findViewById(R.id.rv_floor_plans);
        // The projects load after the pick, so the test waits for exactly one item.
        Await.until(() -> nodes.getAdapter().getItemCount() == 1);
        assertEquals("Gulberg Heights", ((TextView) row(nodes, 0).findViewById(R.id.tv_floor_plan_title)).getText().toString());

        // the project's plans, then a plan
        row(nodes, 0).performClick();
        // Tapping the project swaps the same list to the project's two plans; the second plan then
        // opens the detail screen.
        assertEquals(2, nodes.getAdapter().getItemCount());
        row(nodes, 1).performClick();
        FloorPlanDetailActivity detail = Robolectric.buildActivity(FloorPlanDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        assertEquals("Three-bed apartment", ((TextView) detail.findViewById(R.id.tv_floor_plan_title)).getText().toString());
        detail.findViewById(R.id.iv_floor_plan).performClick();
        // Tapping the plan image starts FloorPlanFullImageActivity, which is then built from that
        // intent to check that it opens.
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(FloorPlanFullImageActivity.class.getName(), full.getComponent().getClassName());
        Robolectric.buildActivity(FloorPlanFullImageActivity.class, full).setup();
    }
}

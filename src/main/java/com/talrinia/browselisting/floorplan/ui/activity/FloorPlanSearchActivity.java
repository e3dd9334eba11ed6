/*
 * Runs the floor-plan search. On first creation it places the subclass's list fragment in the
 * container and at once opens the location search the subclass names, with request code 401.
 * Tapping the location text opens that search again. A result's last location titles the bar in
 * the user's language and is handed to the list fragment to load. onFloorPlanSelected serializes a
 * selected node to JSON for the detail screen. Back goes first to the fragment, which may step up
 * from a project to the location.
 */
package com.talrinia.browselisting.floorplan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanSearchListFragment;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.model.FloorPlanTree;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.locations.ui.activity.AddLocationActivity;

import java.util.ArrayList;

/**
 * The floor-plan search: a location picked in the app's location search (opened at once, and again
 * from the location bar) shows its projects and their floor plans in the list fragment; a tapped
 * floor plan opens in the app's detail screen.
 */
public abstract class FloorPlanSearchActivity extends BaseActivity<FloorPlanViewModel, ViewDataBinding>
        implements FloorPlanSearchListFragment.OnFloorPlanListListener {

    /**
     * The key of the floor plan JSON string, read by the detail and full-image screens.
     */
    public static final String EXTRA_FLOOR_PLAN = "floor_plan";
    /**
     * Lets onActivityResult tell the location search's result from any other.
     */
    private static final int REQUEST_CODE_LOCATION = 401;

    private TextView locationTv;

    /**
     * Must be an AddLocationActivity subclass, since openLocationSearch casts it to one.
     */
    public abstract Class<?> getAddLocationClassName();

    public abstract Class<?> getFloorPlanDetailClass();

    /**
     * Must return a FloorPlanSearchListFragment, since listFragment() casts the fragment in the
     * container to that type.
     */
    public abstract Fragment getFloorPlanSearchListFragment();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_floor_plan_search;
    }

    @Override
    public Class<FloorPlanViewModel> getViewModel() {
        return FloorPlanViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationTv = findViewById(R.id.tv_floor_plan_location);
        locationTv.setOnClickListener(v -> openLocationSearch());
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // the location search is not opened again.
        if (savedInstanceState == null) {
            // commitNow adds the fragment at once, so listFragment() can find it by container id.
            getSupportFragmentManager().beginTransaction().replace(R.id.floor_plan_list_container, getFloorPlanSearchListFragment()).commitNow();
            openLocationSearch();
        }
    }

    @SuppressWarnings("unchecked")
    private void openLocationSearch() {
        AddLocationActivity.open(this, (Class<? extends AddLocationActivity>) getAddLocationClassName(), null, null, REQUEST_CODE_LOCATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled search and a result without data.
        if (requestCode != REQUEST_CODE_LOCATION || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<LocationInfo> locations = data.getParcelableArrayListExtra(AddLocationActivity.ADDED_LOCATIONS);
        if (locations != null && !locations.isEmpty()) {
            // Only the last location is used: with three picked, the third one loads.
            LocationInfo location = locations.get(locations.size() - 1);
            // The title is taken in the language held in the view model's preferences.
            locationTv.setText(location.getTitle(viewModel.getPreferenceHandler().getLanguage()));
            listFragment().loadFloorPlans(location);
        }
    }

    private FloorPlanSearchListFragment listFragment() {
        return (FloorPlanSearchListFragment) getSupportFragmentManager().findFragmentById(R.id.floor_plan_list_container);
    }

    @Override
    public void onFloorPlanSelected(FloorPlanTree floorPlan) {
        Intent intent = new Intent(this, getFloorPlanDetailClass());
        // Sent as a JSON string, which the detail screen parses back with Gson.
        intent.putExtra(EXTRA_FLOOR_PLAN, new Gson().toJson(floorPlan));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The fragment takes back while it shows a project; otherwise, or with no fragment, the
        // activity handles it.
        if (listFragment() == null || !listFragment().onBackPressed()) {
            super.onBackPressed();
        }
    }
}

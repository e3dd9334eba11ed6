/*
 * Gives the floor-plan screens a location's floor-plan tree as LiveData by passing the location
 * slug, with this view model, to the repository.
 */
package com.talrinia.browselisting.floorplan.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.talrinia.browselisting.floorplan.repository.FloorPlanRepository;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.FloorPlanTree;

/**
 * The view model of the floor-plan screens (filled by the app's view-model factory).
 */
public class FloorPlanViewModel extends BaseViewModel {

    /**
     * Not set by the constructor, so it has to be assigned before getFloorPlans is first called,
     * or that call throws a NullPointerException.
     */
    public FloorPlanRepository floorPlanRepository;

    public FloorPlanViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<FloorPlanTree> getFloorPlans(String locationSlug) {
        // The LiveData returned is the repository's own; nothing is cached here.
        return floorPlanRepository.getFloorPlans(this, locationSlug);
    }
}

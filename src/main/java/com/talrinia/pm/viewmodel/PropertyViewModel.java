package com.talrinia.pm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.pm.utils.AmenityGroupsDrawableMap;

import java.util.List;

/**
 * The view model of the property module's screens (the features picker): the app's view model
 * supplies the feature groups.
 */
public abstract class PropertyViewModel extends BaseViewModel {

    public PropertyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * All feature groups with their features, each feature with the property types it applies to.
     */
    public abstract LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeIdToblerOne(LifecycleOwner lifecycleOwner);

    public AmenityGroupsDrawableMap getAmenityGroupsDrawableMap() {
        return new AmenityGroupsDrawableMap();
    }
}

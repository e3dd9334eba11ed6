/*
 * Provides one lookup for a property-type picker: the child types of a given parent id, loaded by
 * PropertyTypesRepository and returned as LiveData.
 */
package com.talrinia.browselisting.listing.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.PropertyTypesRepository;

import java.util.List;

/**
 * The property-type picker: the types under a parent type.
 */
public class PropertyTypeBottomSheetViewModel extends BaseViewModel {

    /**
     * Not set by the constructor; it must be assigned before getPropertyTypesByParentId is called.
     */
    public PropertyTypesRepository propertyTypesRepository;

    public PropertyTypeBottomSheetViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int parentId) {
        return propertyTypesRepository.getPropertyTypesByParentIdAsync(parentId);
    }
}

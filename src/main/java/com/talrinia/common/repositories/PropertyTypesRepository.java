package com.talrinia.common.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The property types of the app database (synced from the API); the LiveData lookups read it in
 * the background.
 */
public class PropertyTypesRepository {

    private final PropertyTypesDao propertyTypesDao;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public PropertyTypesRepository(PropertyTypesDao propertyTypesDao) {
        this.propertyTypesDao = propertyTypesDao;
    }

    public LiveData<PropertyTypeInfo> getPropertyTypeByTypeId(int typeId) {
        MutableLiveData<PropertyTypeInfo> liveData = new MutableLiveData<>();
        executor.execute(() -> liveData.postValue(propertyTypesDao.getPropertyTypeByTypeId(typeId)));
        return liveData;
    }

    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentId(int parentId) {
        MutableLiveData<List<PropertyTypeInfo>> liveData = new MutableLiveData<>();
        executor.execute(() -> liveData.postValue(propertyTypesDao.getPropertyTypesByParentId(parentId)));
        return liveData;
    }

    public LiveData<List<PropertyTypeInfo>> getPropertyTypesByParentIdAsync(int parentId) {
        return getPropertyTypesByParentId(parentId);
    }

    /**
     * The type a URL segment names, read on the calling thread; null when none.
     */
    public PropertyTypeInfo getPropertyTypeByNameSync(String name) {
        return propertyTypesDao.getPropertyTypeByName(name);
    }

    /**
     * The type of the id, read on the calling thread; null when none.
     */
    public PropertyTypeInfo getPropertyTypeSync(int typeId) {
        return propertyTypesDao.getPropertyTypeByTypeId(typeId);
    }
}

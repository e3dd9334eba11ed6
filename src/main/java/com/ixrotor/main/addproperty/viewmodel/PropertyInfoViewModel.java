/*
 * Holds the property being edited and checks whether an image with a given local path is already
 * in that property's image list.
 */
package com.ixrotor.main.addproperty.viewmodel;

import android.app.Application;

import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import java.util.List;

public class PropertyInfoViewModel extends AppBaseViewModel {
    private PropertyInfoApi6 propertyInfo;

    public PropertyInfoViewModel(Application application) {
        super(application);
    }

    public PropertyInfoApi6 getPropertyInfo() {
        return propertyInfo;
    }

    /**
     * Requires setPropertyInfo to have run and localPath to be non-null. A null list or null
     * entries count as no match, and the scan returns true at the first equal path.
     */
    public boolean isImageAlreadyExistInTheList(String localPath) {
        List<Images> imagesList = propertyInfo.getImagesList();
        if (imagesList != null) {
            for (int x = 0; x < imagesList.size(); x++) {
                Images imageObj = imagesList.get(x);
                if (imageObj != null && localPath.equals(imageObj.getPathLocal()))
                    return true;
            }
        }

        return false;
    }

    public void setPropertyInfo(PropertyInfoApi6 propertyInfo) {
        this.propertyInfo = propertyInfo;
    }
}

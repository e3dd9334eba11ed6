/*
 * Serves the feature-selection step: the two list getters delegate to an injected
 * FeaturesRepository and pass this view model along, and publishOnBoardingEvent forwards a
 * screen-open event through a separately supplied AppBaseViewModel. The repository and DAO fields
 * are filled after construction by FeaturesViewModelMembersInjector or FeaturesViewModelFactory.
 * setAppBaseViewModel must be called before publishOnBoardingEvent, otherwise the null field
 * throws a NullPointerException.
 */
package com.ixrotor.main.addproperty.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.api.errors.FeaturesRepository;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.FeaturesWithGroup;

import java.util.List;

import shared.listing.core.viewmodel.BaseFeaturesViewModel;

public class FeaturesViewModel extends BaseFeaturesViewModel {

    /**
     * Package-private so the injector classes in this package can assign it directly after
     * construction.
     */
    FeaturesRepository featuresRepository;
    PropertyTypesDao propertyTypesDao;
    AppBaseViewModel appBaseViewModel;

    public FeaturesViewModel(Application application) {
        super(application);
    }

    @Override
    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeIdToblerOne(LifecycleOwner lifecycleOwner) {
        // Reads the property types from the DAO first, then hands them to the repository together
        // with this view model.
        return featuresRepository.getFeaturesWithGroupByTypeIdToblerOne(this, propertyTypesDao.getPropertyTypesSync());
    }

    @Override
    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeIdAPI6() {
        return featuresRepository.getFeaturesWithGroupByTypeIdAPI6(this);
    }

    public AppBaseViewModel getAppBaseViewModel() {
        return appBaseViewModel;
    }

    public void setAppBaseViewModel(AppBaseViewModel appBaseViewModel) {
        this.appBaseViewModel = appBaseViewModel;
    }

    @Override
    public void publishOnBoardingEvent(String pageName) {
        appBaseViewModel.pushOpenScreenEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_ADD_FEATURE, pageName);
    }

}

package com.ixrotor.main.addproperty.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ixrotor.main.addproperty.viewmodel.FeaturesViewModel;
import com.ixrotor.main.base.AppBaseViewModel;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.pm.ui.activity.AddPropertyFeaturesActivityBase;

/**
 * The app's features picker: the module's screen with the app's view model, which loads the
 * amenities from the API and names the screen to analytics through the app's base view model.
 */
public class AddPropertyFeaturesActivity extends AddPropertyFeaturesActivityBase<FeaturesViewModel> {

    @Override
    public Class<FeaturesViewModel> getViewModel() {
        return FeaturesViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setAppBaseViewModel(new ViewModelProvider(this, viewModelFactory).get(AppBaseViewModel.class));
        viewModel.publishOnBoardingEvent(PageNamesEnum.PAGE_ADD_PROPERTY.getValue());
    }
}

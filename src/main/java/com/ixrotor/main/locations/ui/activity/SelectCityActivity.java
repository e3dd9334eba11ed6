package com.ixrotor.main.locations.ui.activity;

import com.ixrotor.main.location.viewmodel.AppSelectCityViewModel;

/**
 * The app's city picker screen: the module's picker with the app's view model (over the app's
 * locations repository).
 */
public class SelectCityActivity extends com.talrinia.locations.ui.activity.SelectCityActivity {
    @Override
    public Class<AppSelectCityViewModel> getViewModel() {
        return AppSelectCityViewModel.class;
    }
}

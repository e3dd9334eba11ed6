package com.ixrotor.main.locations.ui.activity;

import com.ixrotor.main.location.viewmodel.AppSelectCityViewModel;
import com.ixrotor.main.populararea.PopularCitiesDrawableUtils;

/**
 * The app's city picker screen: the module's picker with the app's view model (over the app's
 * locations repository) and the app's popular-city icons.
 */
public class SelectCityActivity extends com.talrinia.locations.ui.activity.SelectCityActivity {
    @Override
    public Class<AppSelectCityViewModel> getViewModel() {
        return AppSelectCityViewModel.class;
    }

    @Override
    public PopularCitiesDrawableUtils getPopularCitiesDrawableUtils() {
        return new PopularCitiesDrawableUtils(this);
    }
}

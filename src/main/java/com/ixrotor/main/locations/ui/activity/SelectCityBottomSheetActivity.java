package com.ixrotor.main.locations.ui.activity;

import com.ixrotor.main.location.viewmodel.AppSelectCityViewModel;
import com.ixrotor.main.populararea.PopularCitiesDrawableUtils;
import com.talrinia.locations.ui.activity.SelectCityBottomSheet;

/**
 * The app's city picker bottom sheet: the module's sheet with the app's view model (over the app's
 * locations repository) and the app's popular-city icons.
 */
public class SelectCityBottomSheetActivity extends SelectCityBottomSheet {
    @Override
    public Class<AppSelectCityViewModel> getViewModel() {
        return AppSelectCityViewModel.class;
    }

    @Override
    public PopularCitiesDrawableUtils getPopularCitiesDrawableUtils() {
        return new PopularCitiesDrawableUtils(requireContext());
    }
}

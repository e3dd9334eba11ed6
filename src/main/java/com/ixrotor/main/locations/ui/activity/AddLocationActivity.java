package com.ixrotor.main.locations.ui.activity;

import com.ixrotor.main.location.viewmodel.AppLocationViewModel;

/**
 * The app's location search screen: the module's search with the app's view model (over the app's
 * locations repository).
 */
public class AddLocationActivity extends com.talrinia.locations.ui.activity.AddLocationActivity {
    @Override
    public Class<AppLocationViewModel> getViewModel() {
        return AppLocationViewModel.class;
    }
}

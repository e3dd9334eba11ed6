package com.ixrotor.main.views.fragments;

import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.base.AppBaseViewModel;
import com.lamudi.gamoraph.R;

/**
 * The page of the properties the user viewed; its name is the screen a viewed property's details
 * are opened from (the home's recently viewed section).
 */
public class ViewedPropertiesFragment extends HomePageFragment<AppBaseViewModel, ViewDataBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_recently_viewed_properties;
    }

    @Override
    public Class<AppBaseViewModel> getViewModel() {
        return AppBaseViewModel.class;
    }

    @Override
    public int getScreenResId() {
        return R.string.home_lbl_recently_viewed;
    }
}

package com.ixrotor.main.views.fragments;

import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.base.BaseViewModel;

/**
 * A page the home shows under its own app bar (titled getScreenResId), with the home's defaults:
 * back is not used by the page, and the status bar keeps dark icons.
 */
public abstract class HomePageFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment<VM, B>
        implements HomeActivity.HomeScreenListener {

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public void profileSettingChanged() {
    }

    @Override
    public void logFbEventOpenSideMenu() {
    }

    @Override
    public boolean isToUseActivityContext() {
        return false;
    }

    @Override
    public boolean isStatusBarContentLight(int systemUiVisibility) {
        return false;
    }
}

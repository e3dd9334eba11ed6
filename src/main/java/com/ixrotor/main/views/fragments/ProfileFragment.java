/*
 * Fills the profile tab's binding in onViewCreated and shows the current user both there and in
 * onResume, so a login or logout made on another screen appears on return. Every tap goes through
 * one SingleClickListener into onItemSelected, which tells the views apart by identity and routes
 * each to login, profile settings, a tab or drawer entry of the home activity, the feedback popup,
 * a share chooser or the terms page. The hosting activity must be a HomeActivity, because both the
 * badge count and most routes cast it to that type.
 */
package com.ixrotor.main.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotor.main.databinding.ProfileBindingBase;
import com.ixrotor.main.home.HomeViewModel;
import com.ixrotor.main.support.LoginLauncher;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.SingleClickListener;
import com.talrinia.common.util.Utils;

import app.auth.ui.ProfileSettingsActivity;

/**
 * The profile tab: the user (or the login invitation), the user's pages (saved searches,
 * favourites, properties, drafts, quota), the add-property card, and the app's pages (contact us,
 * feedback, invite a friend, terms); the badge counts the properties whose status changed.
 */
public class ProfileFragment extends HomePageFragment<HomeViewModel, ProfileBindingBase> {

    /**
     * Request code given to the login launcher; the user is shown again in onResume when this
     * fragment returns to the front.
     */
    private static final int REQUEST_LOGIN = 100;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_profile_revision_one;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public int getScreenResId() {
        return R.string.bottom_nav_more;
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With a lifecycle owner set, LiveData read by the layout updates the views as it changes.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setContext(requireContext());
        // The version code, not the version name, is shown, turned into a string.
        binding.setAppVersion(String.valueOf(Utils.getVersionCode(requireContext())));
        binding.setSelectedLanguageStr(viewModel.getPreferenceHandler().getLanguage());
        binding.setCallbackListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View clicked) {
                onItemSelected(clicked);
            }
        });
        // The count is the one the home activity refreshes.
        ((HomeActivity) requireActivity()).viewModel.getPropertyStatusBadgeCountLiveData().observe(getViewLifecycleOwner(),
                count -> binding.setPropertyStatusUpdateCount(count != null ? count : 0));
        // The badge observer above turns a null count into 0 before it reaches the binding.
        showUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on each resume, so the profile reflects a login, logout or profile edit made
        // elsewhere.
        showUser();
    }

    private void showUser() {
        // Passes null when nobody is logged in, so the layout gets no profile to show.
        binding.setUserProfile(viewModel.getUserManager().isUserLoggedIn()
                ? viewModel.getUserManager().getLoginUser().getProfile() : null);
        binding.executePendingBindings();
    }

    private void onItemSelected(View clicked) {
        HomeActivity home = (HomeActivity) requireActivity();
        // Branch order matters: the login branch is checked before the profile settings branch, so
        // the same view leads to login or to settings depending on whether a user is logged in.
        if (clicked == binding.drawerToggle) {
            onDrawerAction.onDrawerOpen();
        } else if (clicked == binding.tvLogin || clicked == binding.tvLoginToYourAccount
                || ((clicked == binding.tvUserName || clicked == binding.tvProfileSettings) && !viewModel.getUserManager().isUserLoggedIn())) {
            // User name and profile settings lead here only while logged out; once logged in,
            // profile settings falls to the next branch and the user name matches none.
            LoginLauncher.openLoginActivityForResult(this, REQUEST_LOGIN, PageNamesEnum.PAGE_HOME, null);
        } else if (clicked == binding.tvProfileSettings) {
            startActivity(new Intent(requireContext(), ProfileSettingsActivity.class));
        } else if (clicked == binding.tvSavedSearches || clicked == binding.tvMyFavourites) {
            // Saved searches and favourites both open the same saved tab.
            home.openSavedTab();
        } else if (clicked == binding.tvMyProperties) {
            // Drawer entries are picked by their title string resource; the add-property card uses
            // the resource of the locations module.
            home.selectAndOpenNavigationDrawerMenu(R.string.STR_MY_PROPERTIES);
        } else if (clicked == binding.tvMyDrafts) {
            home.selectAndOpenNavigationDrawerMenu(R.string.STR_DRAFTS_SMALL);
        } else if (clicked == binding.tvQuotaAndCredits) {
            home.selectAndOpenNavigationDrawerMenu(R.string.quota);
        } else if (clicked == binding.addPropertyLayout.getRoot()) {
            home.selectAndOpenNavigationDrawerMenu(com.talrinia.locations.R.string.STR_ADD_PROPERTY);
        } else if (clicked == binding.tvContactUs) {
            home.selectAndOpenNavigationDrawerMenu(R.string.contact_us);
        } else if (clicked == binding.tvLogout) {
            home.selectAndOpenNavigationDrawerMenu(R.string.STR_LOGOUT);
        } else if (clicked == binding.tvFeedback) {
            viewModel.showUserFeedbackPopup(requireActivity(), getViewLifecycleOwner());
        } else if (clicked == binding.tvInviteFriend) {
            // Shares the invite text as plain text through the system chooser, so the user picks
            // the app that sends it.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.profile_msg_invite_friend));
            startActivity(Intent.createChooser(share, getString(R.string.lbl_invite_friend)));
        } else if (clicked == binding.tvTermsAndConditions) {
            // The open is logged before the terms page is started.
            viewModel.logTermAndConditionOpenEvent();
            BaseWebViewActivity.open(requireActivity(), getString(R.string.lbl_terms_and_conditions),
                    getString(R.string.STR_TERMS_URL));
        }
    }
}

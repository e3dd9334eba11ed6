/*
 * Shows one web page whose URL and toolbar title arrive as fragment arguments set by getInstance.
 * onViewCreated wires the view model, the toolbar, the retry button and a WebViewClient, then
 * calls loadPage. loadPage checks connectivity on every call and either loads the URL or shows the
 * error view, so the initial load and each retry take the same path. The progress bar is shown
 * when a page starts and hidden when it finishes, and each finish also hides the full loader.
 */
package com.ixrotor.main.views.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotor.main.databinding.NewProjectsBinding;
import com.ixrotor.main.home.NewProjectsViewModel;
import com.lamudi.gamoraph.R;

/**
 * The new projects web page: the listing of a city's new projects (the drawer's page), or one
 * project (ProjectWebViewActivity); offline it shows the error view, whose button loads it again.
 */
public class NewProjectsFragment extends HomePageFragment<NewProjectsViewModel, NewProjectsBinding> {

    private static final String ARG_URL = "url_to_load";
    private static final String ARG_TITLE = "title";

    /**
     * Both values go into the arguments Bundle and are read back with requireArguments, which
     * throws if the fragment has no arguments, so a fragment made without this factory fails when
     * its view is created.
     */
    public static NewProjectsFragment getInstance(String url, String title) {
        NewProjectsFragment fragment = new NewProjectsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        arguments.putString(ARG_TITLE, title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_new_projects;
    }

    @Override
    public Class<NewProjectsViewModel> getViewModel() {
        return NewProjectsViewModel.class;
    }

    @Override
    public int getScreenResId() {
        return R.string.drawer_title_new_projects;
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is bound first, so layout expressions that read it have it before the
        // rest of the setup.
        binding.setVm(viewModel);
        binding.layoutToolbar.tbTitle.setText(requireArguments().getString(ARG_TITLE));
        // The toolbar's drawer toggle acts as a back button here and hands the press to the
        // hosting activity.
        binding.layoutToolbar.drawerToggle.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.setRetryListener(v -> loadPage());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links the page opens load inside this WebView; the two
        // callbacks only drive the progress bar and loader.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                binding.progressBar.setVisibility(View.GONE);
                binding.loader.setVisibility(View.GONE);
            }
        });
        loadPage();
    }

    private void loadPage() {
        // Connectivity is asked again on each call, so a retry after the network returns loads the
        // page and hides the error view.
        boolean isOnline = viewModel.isConnectedToInternet();
        binding.setErrorViewVisibility(isOnline ? View.GONE : View.VISIBLE);
        // Applies the error view's visibility at once rather than on the next frame.
        binding.executePendingBindings();
        if (isOnline) {
            // Offline, no load is made, and the WebView keeps whatever it showed before.
            binding.webview.loadUrl(requireArguments().getString(ARG_URL));
        }
    }
}

package com.talrinia.common.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.talrinia.common.R;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;

/**
 * A screen that shows a web page: the URL of its arguments ("url_to_load"), or, when isLoadURL is
 * false, the HTML the screen makes (loadHtml). The subclass sets up its web view (setupWebView)
 * and shows the page's progress, title and errors; the error view's button loads it again.
 */
public abstract class BaseWebViewFragment<VM extends BaseWebViewViewModel, B extends ViewDataBinding>
        extends BaseFragment<VM, B> implements View.OnClickListener {

    public static final String ARG_URL = "url_to_load";
    public static final String ARG_TITLE = "title";

    protected boolean isLoadURL = true;
    private WebView webView;

    public abstract PageNamesEnum getPageNameEnum();

    /**
     * Script run on each page loaded; null runs none.
     */
    public abstract String getCustomJs();

    public abstract void hideErrorView();

    public abstract void loadHtml();

    /**
     * A link to another site was tapped.
     */
    public abstract void onExternalPageRequest(String url);

    public abstract void onPageFinished(String url);

    public abstract void onWebpageTitleReceived(String title);

    public abstract void showErrorSnackBarAlert(String errorMsg);

    public abstract void showProgressLoading();

    public abstract void updateProgress(int progress);

    /**
     * The title given in the arguments, "" when none.
     */
    public String getDefaultTitle() {
        String title = getArguments() != null ? getArguments().getString(ARG_TITLE) : null;
        return title != null ? title : "";
    }

    /**
     * Sets up the web view and loads the page; offline, shows the internet error instead.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView(WebView webView) {
        this.webView = webView;
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                String js = getCustomJs();
                if (!TextUtils.isEmpty(js)) {
                    view.evaluateJavascript(js, null);
                }
                BaseWebViewFragment.this.onPageFinished(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (isExternal(url)) {
                    onExternalPageRequest(url);
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                updateProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                onWebpageTitleReceived(title);
            }
        });
        loadPage();
    }

    private void loadPage() {
        if (getContext() != null && !new NetworkUtils(getContext()).isConnectedToInternet()) {
            showInternetError();
            return;
        }
        hideErrorView();
        showProgressLoading();
        if (isLoadURL) {
            String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
            if (url != null) {
                webView.loadUrl(url);
            }
        } else {
            loadHtml();
        }
    }

    /**
     * A link leaves the page when it goes to another host than the page's own.
     */
    private boolean isExternal(String url) {
        String pageUrl = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        if (!isLoadURL || pageUrl == null) {
            return true;
        }
        String host = Uri.parse(pageUrl).getHost();
        return host == null || !host.equals(Uri.parse(url).getHost());
    }

    /**
     * Opens the link outside the app (a browser, the app of the site).
     */
    public void onExternalPageRequest(String url, WebView webView) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            showErrorSnackBarAlert(getString(R.string.error_no_app_for_link));
        }
    }

    /**
     * Shares the page's address.
     */
    public void shareWebUrl() {
        String url = webView != null && webView.getUrl() != null ? webView.getUrl()
                : getArguments() != null ? getArguments().getString(ARG_URL) : null;
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, getDefaultTitle()));
    }

    public void showInternetError() {
        showErrorSnackBarAlert(getString(R.string.NO_INTERNET_CONNECTIVITY));
    }

    /**
     * A page that needs the user to log in asked for it; the app starts its login.
     */
    public void startLoginFlow() {
    }

    /**
     * The error view's button: loads the page again.
     */
    @Override
    public void onClick(View view) {
        if (webView != null) {
            loadPage();
        }
    }
}

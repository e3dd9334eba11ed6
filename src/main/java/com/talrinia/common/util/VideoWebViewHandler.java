/*
 * Keeps one WebView for the whole process and lends it to whichever container bindWebView was
 * given last, taking it out of the previous container first. loadURLContent loads an HTML string
 * into it and remembers that string so reloadContent can play it again. Page start, finish and
 * error events go to the one listener set by setListner. The view, the content and the listener
 * stay in the singleton until they are replaced.
 */
package com.talrinia.common.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The one web view that plays the videos of a gallery: it moves into the container of the row
 * shown and loads that video's page, telling the listener how the loading goes.
 */
public class VideoWebViewHandler {

    /**
     * Made lazily by getInstance; every caller shares this object and its view, content and
     * listener.
     */
    private static VideoWebViewHandler instance;

    private WebView webView;
    private String content;
    private VideoWebViewCallback listener;

    public static synchronized VideoWebViewHandler getInstance() {
        if (instance == null) {
            instance = new VideoWebViewHandler();
        }
        return instance;
    }

    public void setListner(VideoWebViewCallback listener) {
        this.listener = listener;
    }

    /**
     * Moves the web view into the container (it is made on first use).
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void bindWebView(ViewGroup container) {
        if (container == null) {
            return;
        }
        if (webView == null) {
            // Built from the application context, not the container's, so the view does not hold
            // the screen it was first shown in.
            webView = new WebView(container.getContext().getApplicationContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Each callback reads listener when the event happens, so a listener set or
                    // cleared after binding still counts; with none set the event is dropped.
                    if (listener != null) {
                        listener.onPageStartLoading();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (listener != null) {
                        listener.onPageFinished(view, url);
                    }
                }

                // The older error callback, used by platforms before API 23; from API 23 on, the
                // request-based overload below is called instead. Both are forwarded so the
                // listener hears errors on either.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    if (listener != null) {
                        listener.onReceivedError(view, errorCode, description, failingUrl);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (listener != null) {
                        listener.onReceivedError(view, request, error);
                    }
                }
            });
        }
        // A view can have only one parent, and addView throws if it already has one, so the view
        // is removed from its old container first; binding to the current parent again does
        // nothing.
        if (webView.getParent() != container) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Loads the page (HTML) of a video; an empty page stops what plays.
     */
    public void loadURLContent(String html) {
        // Stored even while there is no view yet, so reloadContent can load it after a later bind.
        content = html;
        if (webView != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    public void reloadContent() {
        // Before any loadURLContent there is nothing to reload, so this does nothing.
        if (content != null) {
            loadURLContent(content);
        }
    }

    public interface VideoWebViewCallback {

        boolean onPageStartLoading();

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
    }
}

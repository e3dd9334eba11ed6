/*
 * An abstract binding that holds a toolbar with back and share icons, a title, a progress bar and
 * an AdvancedWebView. It also has one boolean variable whose setter the concrete subclass
 * implements. The views come in through the constructor and are exposed as final public fields.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * The YouTube web view screen (fragment_youtube_webview): a toolbar with back, title and
 * share, a progress bar and the web view.
 */
public abstract class WebViewFragmentBinding extends ViewDataBinding {
    // variables
    protected boolean mToShowHamburgerMenu;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tbTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as AdvancedWebView, so the layout must inflate that class at this position.
     */
    @NonNull
    public final AdvancedWebView webview;

    /**
     * The parameters must follow this order. Two ImageViews sit next to each other here, so
     * swapping them would compile but wire back and share the wrong way round.
     */
    protected WebViewFragmentBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , ImageView ivBack
        , ImageView ivShare
        , ProgressBar progressBar
        , TextView tbTitle
        , Toolbar toolbar
        , AdvancedWebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.progressBar = progressBar;
        this.tbTitle = tbTitle;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    /**
     * A primitive boolean, so there is no null state; the field defaults to false until this
     * setter is called.
     */
    public abstract void setToShowHamburgerMenu(boolean ToShowHamburgerMenu);
}

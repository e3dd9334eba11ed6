/*
 * Exposes the views of the app_bar_blog layout (a loader container, an included toolbar, a
 * progress bar and a web view) and three bindable values: an error-view visibility, a retry click
 * listener and a view model. The static inflate and bind factories create a concrete instance
 * through ViewDataBinding. Those without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraph.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class AppBarWebViewBinding extends ViewDataBinding {
    public final View layoutLoader;
    public final ToolbarLayoutBinding layoutToolbar;
    public final ProgressBar loader;
    public final AdvancedWebView webview;

    /**
     * Backing values for the three bindable variables. The getters only return what a subclass
     * setter stored here, so until then they hold 0 and null.
     */
    protected int mErrorViewVisibility;
    protected View.OnClickListener mRetryListener;
    protected com.ixrotor.main.base.AppBaseViewModel mVm;

    protected AppBarWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layoutLoader
        , ToolbarLayoutBinding layoutToolbar
        , ProgressBar loader
        , AdvancedWebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoader = layoutLoader;
        this.layoutToolbar = layoutToolbar;
        // Registers the toolbar's binding as contained in this one, so rebind requests from the
        // toolbar binding are routed through this binding.
        setContainedBinding(this.layoutToolbar);
        this.loader = loader;
        this.webview = webview;
    }
    public abstract void setErrorViewVisibility(int errorViewVisibility);
    public abstract void setRetryListener(View.OnClickListener retryListener);
    public abstract void setVm(com.ixrotor.main.base.AppBaseViewModel Vm);
    public int getErrorViewVisibility() {
        return mErrorViewVisibility;
    }
    public View.OnClickListener getRetryListener() {
        return mRetryListener;
    }
    public com.ixrotor.main.base.AppBaseViewModel getVm() {
        return mVm;
    }
    public static AppBarWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the view detached: no parent and attachToRoot false, so the caller must add the root
     * view itself.
     */
    public static AppBarWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_blog, root, attachToRoot, component);
    }
    @Deprecated
    public static AppBarWebViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_blog, null, false, component);
    }
    public static AppBarWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarWebViewBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from app_bar_blog; the layout id passed
        // here tells ViewDataBinding which binding to build for it.
        return (AppBarWebViewBinding) ViewDataBinding.bind(component, view, R.layout.app_bar_blog);
    }
}

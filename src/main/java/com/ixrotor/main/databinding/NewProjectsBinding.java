/*
 * Gives typed access to the new-projects screen: a root ConstraintLayout, a loader, a progress
 * bar, a web view, and two included layouts (an error view and a toolbar heading) that carry their
 * own bindings. Three layout variables sit in protected fields. The abstract setters leave it to a
 * subclass to store them and refresh the views, and the getters read the fields back. The
 * constructor links both included bindings to this one, so their rebinds run through this parent.
 * Instances come from the static inflate or bind factories using the fragment's layout id.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.home.NewProjectsViewModel;
import com.tuyenmonkey.mkloader.MKLoader;

import app.ui.roles.RoleHeadingBindingBase;
import im.delight.android.webview.AdvancedWebView;

public abstract class NewProjectsBinding extends ViewDataBinding {
    // variables
    protected int mErrorViewVisibility;
    /**
     * Nullable. getRetryListener returns null until a listener is stored.
     */
    protected View.OnClickListener mRetryListener;
    protected NewProjectsViewModel mVm;

    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final LayoutErrorBinding errorLayout;
    @NonNull
    public final RoleHeadingBindingBase layoutToolbar;
    @NonNull
    public final MKLoader loader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AdvancedWebView webview;

    /**
     * Receives the views and both included bindings from the subclass. The base constructor must
     * run first so the root and field count exist before any binding is attached to this one.
     */
    protected NewProjectsBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , ConstraintLayout clMain
        , LayoutErrorBinding errorLayout
        , RoleHeadingBindingBase layoutToolbar
        , MKLoader loader
        , ProgressBar progressBar
        , AdvancedWebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.errorLayout = errorLayout;
        // Makes this binding the container of the error-layout binding, so a rebind requested by
        // that child is routed through this parent.
        setContainedBinding(this.errorLayout);
        this.layoutToolbar = layoutToolbar;
        // Does the same for the toolbar binding. Without it, the toolbar's pending bindings would
        // not follow this binding's rebinds.
        setContainedBinding(this.layoutToolbar);
        this.loader = loader;
        this.progressBar = progressBar;
        this.webview = webview;
    }

    // bindable setters and getters
    public abstract void setErrorViewVisibility(int ErrorViewVisibility);

    public int getErrorViewVisibility() {
        return mErrorViewVisibility;
    }


    public abstract void setRetryListener(@Nullable View.OnClickListener RetryListener);

    @Nullable
    public View.OnClickListener getRetryListener() {
        return mRetryListener;
    }


    public abstract void setVm(@Nullable NewProjectsViewModel Vm);

    @Nullable
    public NewProjectsViewModel getVm() {
        return mVm;
    }


    @NonNull
    public static NewProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated screen is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<NewProjectsBinding>inflateInternal(inflater, com.lamudi.gamoraph.R.layout.fragment_new_projects, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewProjectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no root, so the XML root's layout parameters are not applied
        // against a container.
        return ViewDataBinding.<NewProjectsBinding>inflateInternal(inflater, com.lamudi.gamoraph.R.layout.fragment_new_projects, null, false, bindingComponent);
    }
    @NonNull
    public static NewProjectsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewProjectsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. The layout id tells the base which binding to
        // build, including the two included bindings.
        return (NewProjectsBinding)bind(bindingComponent, view, com.lamudi.gamoraph.R.layout.fragment_new_projects);
    }
}

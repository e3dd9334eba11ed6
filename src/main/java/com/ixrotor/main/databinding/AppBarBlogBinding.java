/*
 * Fills the web view screen's views from a 5-slot array, with the included toolbar layout held as
 * its own binding in slot 1. Invalidation, pending-state checks, the lifecycle owner and each
 * rebinding pass all reach the toolbar. The error-visibility, retry-listener and view-model
 * setters each store the value, set a bit and request a rebind. executeBindings, however, binds
 * none of this layout's own views and only runs the toolbar's pending bindings.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the blog web view screen (app_bar_blog): the included toolbar, the loaders and the web view.
 */
public class AppBarBlogBinding extends AppBarWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 includes toolbar_layout, whose binding lands in slot 1. The ids below fill
        // slots 2 to 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.lamudi.gamoraph.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.layout_loader, 2);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.loader, 3);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.webview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarBlogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarBlogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the loader container, the toolbar binding, the progress bar and the
        // web view in that order. The root LinearLayout stays here as mboundView0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.ixrotor.main.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (im.delight.android.webview.AdvancedWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated as well or its
        // views would keep stale values.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this screen, even when this binding's
        // own mask is zero.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 errorViewVisibility, 214 retryListener, 268 vm
        if (63 == variableId) {
            // The Integer is unboxed into the int setter, so a value for this id must not be null
            // or it throws NullPointerException.
            setErrorViewVisibility((java.lang.Integer) variable);
        }
        else if (214 == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else if (268 == variableId) {
            setVm((com.ixrotor.main.base.AppBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewVisibility(int ErrorViewVisibility) {
        this.mErrorViewVisibility = ErrorViewVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.ixrotor.main.base.AppBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's bound expressions observe the same lifecycle as this
        // screen.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here; the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The snapshot above only serves to clear the mask. executeBindingsOn runs the toolbar's
        // pending bindings in this same pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the new projects screen's root, its two included layouts and three id-tagged views, and
 * feeds two variables into the error include. Each setter stores its value, sets a dirty bit,
 * notifies the property id and requests a rebind; executeBindings then applies only the properties
 * whose bits are set. The bits are 0x1 for error visibility, 0x2 for the retry listener, 0x4 for
 * the view model and 0x8 for full invalidation. Invalidation, pending checks and the lifecycle
 * owner are passed on to both includes.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the new projects screen (fragment_new_projects): the included toolbar and error view, the
 * loaders and the web view.
 */
public class FragmentNewProjectsBinding extends NewProjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the includes at 1 and 2, and the id views at 3 to 5. The total
        // must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout", "layout_error"},
            new int[] {1, 2},
            new int[] {com.lamudi.gamoraph.R.layout.toolbar_layout, com.lamudi.gamoraph.R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.webview, 3);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.progress_bar, 4);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.loader, 5);
    }

    public FragmentNewProjectsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewProjectsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot layout above. If an index there changes without a matching
        // change here, the wrong view type reaches the superclass and the cast fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixrotor.main.databinding.LayoutErrorBinding) bindings[2]
            , (app.ui.roles.RoleHeadingBindingBase) bindings[1]
            , (com.tuyenmonkey.mkloader.MKLoader) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (im.delight.android.webview.AdvancedWebView) bindings[3]
            );
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x8 alone is in both masks in
                // executeBindings and so triggers every branch.
                mDirtyFlags = 0x8L;
        }
        layoutToolbar.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since this binding runs their passes from
        // executeBindings.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than the three handled here returns false, so the caller knows this layout
        // has no such variable.
        boolean variableSet = true;
        // 63 errorViewVisibility, 214 retryListener, 268 vm
        if (63 == variableId) {
            setErrorViewVisibility((java.lang.Integer) variable);
        }
        else if (214 == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else if (268 == variableId) {
            setVm((com.ixrotor.main.home.NewProjectsViewModel) variable);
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
    public void setVm(@Nullable com.ixrotor.main.home.NewProjectsViewModel Vm) {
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
        // Each include holds its own lifecycle owner, so each is given the same one as this
        // binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during the pass then
        // sets fresh bits for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorViewVisibility = mErrorViewVisibility;
        android.view.View.OnClickListener retryListener = mRetryListener;

        // The error include shows with errorViewVisibility, and its retry button calls retryListener.
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs when bit 0x1 or 0x8 is set. For example, after
            // setErrorViewVisibility(View.GONE) alone the flags are 0x1: 0x1 & 0x9 is non-zero, so
            // the visibility changes, while 0x1 & 0xa is zero, so the listener is left as it is.
            this.errorLayout.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is the listener bit 0x2 plus the full-invalidation bit 0x8.
            this.errorLayout.setRetryListener(retryListener);
        }
        // The includes run their own pending bindings only after this binding has set their
        // variables.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

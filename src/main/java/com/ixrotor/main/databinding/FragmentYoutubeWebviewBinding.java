/*
 * Binds the YouTube web view screen: a LinearLayout root holding a toolbar with back, title and
 * share views, a progress bar and a web view, all found by id. The one variable,
 * toShowHamburgerMenu, is stored and sets bit 0x1, and full invalidation uses bit 0x2.
 * executeBindings only clears these bits, so a binding pass writes nothing to the views.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the YouTube web view screen (fragment_youtube_webview): toolbar, progress bar and web view.
 */
public class FragmentYoutubeWebviewBinding extends WebViewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven slots: the root at 0 and the six id views at 1 to 6. There are no includes, so
        // sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.toolbar, 1);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.iv_back, 2);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tb_title, 3);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.iv_share, 4);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.progress_bar, 5);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.webview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentYoutubeWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentYoutubeWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot of the map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (im.delight.android.webview.AdvancedWebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find the root during mapping is cleared, and setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full pass; the variable keeps its own bit, 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 252 is handled; any other id returns false.
        boolean variableSet = true;
        // 252 toShowHamburgerMenu
        if (252 == variableId) {
            setToShowHamburgerMenu((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToShowHamburgerMenu(boolean ToShowHamburgerMenu) {
        this.mToShowHamburgerMenu = ToShowHamburgerMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions to evaluate, the pass only resets the flags, so
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

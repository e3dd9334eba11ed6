/*
 * Fills a recent-search row's three text views with the purpose, property type and place strings
 * that a RecentSearchesHelper builds from a PropertySearchQueryModel. setVariable routes numeric
 * ids to setters; each setter stores its value, sets its own dirty bit, notifies listeners and
 * asks for a rebind. executeBindings later snapshots and clears the bits under the lock. It
 * rewrites the texts only when a relevant bit is set and the model, context, language and helper
 * are all non-null.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a recent-search row (row_recent_searches): the search's purpose, property type and place,
 * in the language, through the helper.
 */
public class RowRecentSearchesBinding extends RecentSearchRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_purpose, 1);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_property_type, 2);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_location, 3);
    }

    public RowRecentSearchesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowRecentSearchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The superclass exposes the root as lytRootRecentSearches, so its tag is cleared through
        // that field rather than a private one.
        this.lytRootRecentSearches.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is a bit no setter uses, so a full refresh stays apart from a single
                // changed value yet still falls inside the 0x3e mask.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // 17 areaUtils, 33 context, 115 languageEnum, 192 propertySearchQueryModel, 213 recentSearchesHelper
        if (17 == variableId) {
            setAreaUtils((com.talrinia.common.repositories.AreaRepository) variable);
        }
        else if (33 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (115 == variableId) {
            setLanguageEnum((com.talrinia.common.enums.LanguageEnum) variable);
        }
        else if (192 == variableId) {
            setPropertySearchQueryModel((com.talrinia.common.model.PropertySearchQueryModel) variable);
        }
        else if (213 == variableId) {
            setRecentSearchesHelper((com.ixrotor.main.support.RecentSearchesHelper) variable);
        }
        else {
            // An unknown id is left untouched and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaUtils(@Nullable com.talrinia.common.repositories.AreaRepository AreaUtils) {
        // Each setter assigns the value before setting its bit, so a pass triggered by that bit
        // reads the new value.
        this.mAreaUtils = AreaUtils;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLanguageEnum(@Nullable com.talrinia.common.enums.LanguageEnum LanguageEnum) {
        this.mLanguageEnum = LanguageEnum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setPropertySearchQueryModel(@Nullable com.talrinia.common.model.PropertySearchQueryModel PropertySearchQueryModel) {
        this.mPropertySearchQueryModel = PropertySearchQueryModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setRecentSearchesHelper(@Nullable com.ixrotor.main.support.RecentSearchesHelper RecentSearchesHelper) {
        this.mRecentSearchesHelper = RecentSearchesHelper;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags inside the lock means a setter that runs after
            // this point sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrinia.common.model.PropertySearchQueryModel model = mPropertySearchQueryModel;
        // Mask 0x3e is 0x2|0x4|0x8|0x10|0x20 and leaves out the area-repository bit. After only
        // setAreaUtils the flags are 0x1, and 0x1 & 0x3e is 0, so no text changes. If any of the
        // four needed values is null, the views keep their old text.
        if ((dirtyFlags & 0x3eL) != 0 && model != null && mContext != null && mLanguageEnum != null && mRecentSearchesHelper != null) {
            this.tvPurpose.setText(mRecentSearchesHelper.getPurposeText(model, mContext));
            this.tvPropertyType.setText(mRecentSearchesHelper.getPropertyTypeText(model, mContext, mLanguageEnum));
            this.tvLocation.setText(mRecentSearchesHelper.getPlaceText(model, mContext, mLanguageEnum));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Exposes the root and three texts of a recent-search row, and declares five variables the row
 * needs to describe one saved search: the query model, language, context, area repository and
 * helper. Each variable has an abstract setter and a protected field in which the concrete binding
 * stores it. The views are final fields fixed by the constructor.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.support.RecentSearchesHelper;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;

/**
 * A recent-search row (row_recent_searches): the root the tap goes to and the purpose, type and
 * place texts, with the search, language, context, area repository and helper the adapter sets.
 */
public abstract class RecentSearchRowBinding extends ViewDataBinding {
    // variables
    protected AreaRepository mAreaUtils;
    protected Context mContext;
    protected LanguageEnum mLanguageEnum;
    protected PropertySearchQueryModel mPropertySearchQueryModel;
    protected RecentSearchesHelper mRecentSearchesHelper;

    /**
     * The root is exposed so a tap listener can be attached to the whole row.
     */
    @NonNull
    public final LinearLayout lytRootRecentSearches;
    @NonNull
    public final TextView tvPurpose;
    @NonNull
    public final TextView tvPropertyType;
    @NonNull
    public final TextView tvLocation;

    protected RecentSearchRowBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , LinearLayout lytRootRecentSearches
        , TextView tvPurpose
        , TextView tvPropertyType
        , TextView tvLocation
        ) {
        // Views are stored without checks, exactly as the subclass passes them in from its layout
        // mapping.
        super(_bindingComponent, _root, _localFieldCount);
        this.lytRootRecentSearches = lytRootRecentSearches;
        this.tvPurpose = tvPurpose;
        this.tvPropertyType = tvPropertyType;
        this.tvLocation = tvLocation;
    }

    public abstract void setAreaUtils(@Nullable AreaRepository AreaUtils);

    public abstract void setContext(@Nullable Context Context);

    public abstract void setLanguageEnum(@Nullable LanguageEnum LanguageEnum);

    public abstract void setPropertySearchQueryModel(@Nullable PropertySearchQueryModel PropertySearchQueryModel);

    public abstract void setRecentSearchesHelper(@Nullable RecentSearchesHelper RecentSearchesHelper);
}

/*
 * An abstract binding for a tile with a root LinearLayout and two text views, plus a language and
 * a search item as variables. The concrete subclass supplies both setters and receives the three
 * views through the constructor.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.SearchItem;

/**
 * A shortcut tile of the browse-by-category grid (layout_property_category_item): the
 * search item's name and description in the chosen language.
 */
public abstract class ShortcutTileBinding extends ViewDataBinding {
    // variables
    protected LanguageEnum mLanguageEnum;
    /**
     * The item to show; the setter below must be implemented by the concrete subclass.
     */
    protected SearchItem mSearchItem;

    @NonNull
    public final LinearLayout tileRoot;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtName;

    /**
     * The views arrive already inflated and are stored unchanged in the final public fields, so
     * callers can reach them without a lookup.
     */
    protected ShortcutTileBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , LinearLayout tileRoot
        , TextView txtDescription
        , TextView txtName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileRoot = tileRoot;
        this.txtDescription = txtDescription;
        this.txtName = txtName;
    }

    public abstract void setLanguageEnum(@Nullable LanguageEnum LanguageEnum);

    public abstract void setSearchItem(@Nullable SearchItem SearchItem);
}

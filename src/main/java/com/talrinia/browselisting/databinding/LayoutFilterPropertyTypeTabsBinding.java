package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_filter_property_type_tabs, the custom view of one property-type tab. Its one
 * variable is the tab's text.
 */
public abstract class LayoutFilterPropertyTypeTabsBinding extends ViewDataBinding {
    // variables
    protected String mTabText;

    protected LayoutFilterPropertyTypeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTabText(@Nullable String TabText);
}

package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A section button of the property details screen (property_details_section_button_layout):
 * its background colour, icon, title, description and visibility are set by the details
 * binding that includes it three times.
 */
public abstract class SectionButtonLayoutBinding extends ViewDataBinding {
    // variables
    protected int mBgcolor;
    protected String mDesc;
    protected Drawable mIcon;
    protected String mTitle;
    protected int mVisibility;

    protected SectionButtonLayoutBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBgcolor(int Bgcolor);

    public abstract void setDesc(@Nullable String Desc);

    public abstract void setIcon(@Nullable Drawable Icon);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setVisibility(int Visibility);
}

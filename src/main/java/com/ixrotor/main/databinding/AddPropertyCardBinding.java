package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The add-property card (add_property_card_view): an illustration, an info text and a button
 * text, set by the home card and by the profile tab that includes it.
 */
public abstract class AddPropertyCardBinding extends ViewDataBinding {
    // variables
    protected String mBtnText;
    protected Drawable mIllustrationIcon;
    protected String mInfoText;

    @NonNull
    public final ConstraintLayout clMain;

    protected AddPropertyCardBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , ConstraintLayout clMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
    }

    public abstract void setBtnText(@Nullable String BtnText);

    public abstract void setIllustrationIcon(@Nullable Drawable IllustrationIcon);

    public abstract void setInfoText(@Nullable String InfoText);
}

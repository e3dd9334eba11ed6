/*
 * An abstract binding that only holds view references: a LinearLayout, a RelativeLayout, six
 * circle views, seven line views and one separator. It declares no variables and no setters, so it
 * binds no data, and callers work on the views through the public final fields.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The saved-search shimmer row (row_save_search_shimmer_item): a line of placeholder circles
 * and lines.
 */
public abstract class StepIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemCardListing;
    @NonNull
    public final RelativeLayout parentContainer;
    /**
     * The circles are numbered 1 to 6. The lines are not numbered in the same way: they are
     * vLine1, vLine2 and then vLine21 to vLine61.
     */
    @NonNull
    public final View vCircle1;
    @NonNull
    public final View vCircle2;
    @NonNull
    public final View vCircle3;
    @NonNull
    public final View vCircle4;
    @NonNull
    public final View vCircle5;
    @NonNull
    public final View vCircle6;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine21;
    @NonNull
    public final View vLine31;
    @NonNull
    public final View vLine41;
    @NonNull
    public final View vLine51;
    @NonNull
    public final View vLine61;
    @NonNull
    public final View vSeparator1;

    /**
     * The parameter order must match what the concrete subclass passes. Each view is stored as
     * given, so a wrong order would put a view in the wrong field without any error, as long as
     * the types still fit.
     */
    protected StepIndicatorBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , LinearLayout itemCardListing
        , RelativeLayout parentContainer
        , View vCircle1
        , View vCircle2
        , View vCircle3
        , View vCircle4
        , View vCircle5
        , View vCircle6
        , View vLine1
        , View vLine2
        , View vLine21
        , View vLine31
        , View vLine41
        , View vLine51
        , View vLine61
        , View vSeparator1
        ) {
        // The root and the local field count go to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCardListing = itemCardListing;
        this.parentContainer = parentContainer;
        this.vCircle1 = vCircle1;
        this.vCircle2 = vCircle2;
        this.vCircle3 = vCircle3;
        this.vCircle4 = vCircle4;
        this.vCircle5 = vCircle5;
        this.vCircle6 = vCircle6;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine21 = vLine21;
        this.vLine31 = vLine31;
        this.vLine41 = vLine41;
        this.vLine51 = vLine51;
        this.vLine61 = vLine61;
        this.vSeparator1 = vSeparator1;
    }
}

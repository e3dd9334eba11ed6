/*
 * Maps the campaign screen's views into typed fields once, at construction. mapBindings fills an
 * array by slot, and the private constructor casts each slot to its view type.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding for activity_cpml_retargeting, built by the app mapper: the campaign's title, the rows of
 * its fields and the submit button.
 */
public class ActivityCpmlRetargetingBinding extends PlainLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the slot it fills. Slots 1 to 3 are taken here, so mapBindings is
        // asked for 4 slots; adding an id needs a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_campaign_title, 1);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.ll_form_fields, 2);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.btn_submit, 3);
    }

    @NonNull
    public final TextView tvCampaignTitle;
    @NonNull
    public final LinearLayout llFormFields;
    @NonNull
    public final Button btnSubmit;

    public ActivityCpmlRetargetingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityCpmlRetargetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // If the view under one of these ids is not of the cast type, construction fails here with
        // ClassCastException. An id that is absent from the layout leaves its slot null.
        this.tvCampaignTitle = (TextView) bindings[1];
        this.llFormFields = (LinearLayout) bindings[2];
        this.btnSubmit = (Button) bindings[3];
    }
}

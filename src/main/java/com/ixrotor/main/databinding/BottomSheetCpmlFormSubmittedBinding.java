/*
 * Maps the submitted sheet's single message view out of a two-slot bindings array at construction,
 * for the caller to fill.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding for bottom_sheet_cpml_form_submitted, built by the app mapper: the server's answer to the
 * sent form.
 */
public class BottomSheetCpmlFormSubmittedBinding extends PlainLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the message id is mapped, into slot 1, so mapBindings is asked for 2 slots. A
        // higher slot or more ids would need a larger count.
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_submitted_message, 1);
    }

    @NonNull
    public final TextView tvSubmittedMessage;

    public BottomSheetCpmlFormSubmittedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BottomSheetCpmlFormSubmittedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvSubmittedMessage = (TextView) bindings[1];
    }
}

/*
 * Maps the select row of the campaign form into its label and a Spinner. It uses the same label id
 * and slot as the typed-in rows, but the options view takes its own id in slot 2.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * Binding for cpml_form_field_select, built by the app mapper: the field's label and its options.
 */
public class CpmlFormFieldSelectBinding extends PlainLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_field_label, 1);
        // The options view sits under sp_field, not et_field. This row therefore cannot reuse the
        // typed-in rows' map, whose slot 2 is cast to EditText.
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.sp_field, 2);
    }

    @NonNull
    public final TextView tvFieldLabel;
    @NonNull
    public final Spinner spField;

    public CpmlFormFieldSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CpmlFormFieldSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvFieldLabel = (TextView) bindings[1];
        this.spField = (Spinner) bindings[2];
    }
}

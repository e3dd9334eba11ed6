/*
 * Gives the typed-in campaign form rows one shared view map. A subclass per layout calls the
 * protected constructor, which maps the label and the input into typed fields.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.roles.PlainLayoutBinding;

/**
 * The campaign form's rows that are typed in (cpml_form_field_text, _text_area, _phone): the
 * field's label and its input.
 */
public abstract class CpmlFormFieldBinding extends PlainLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This map is shared by every subclass. Each subclass layout must therefore carry
        // tv_field_label, plus an EditText under et_field; any other view type under et_field
        // fails the cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.tv_field_label, 1);
        sViewsWithIds.put(com.lamudi.gamoraph.R.id.et_field, 2);
    }

    @NonNull
    public final TextView tvFieldLabel;
    @NonNull
    public final EditText etField;

    protected CpmlFormFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CpmlFormFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvFieldLabel = (TextView) bindings[1];
        this.etField = (EditText) bindings[2];
    }
}

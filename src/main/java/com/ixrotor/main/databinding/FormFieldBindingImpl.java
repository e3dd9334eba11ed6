package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for cpml_form_field_text_area, built by the app mapper: a typed-in row of the campaign form.
 */
public class FormFieldBindingImpl extends CpmlFormFieldBinding {

    public FormFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}

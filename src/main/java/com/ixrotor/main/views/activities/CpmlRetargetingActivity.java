/*
 * Shows a campaign's lead form and sends back what the user entered. The form comes from the
 * repository, looked up by the last path segment of the launching intent's URI. load observes the
 * result, and showForm inflates one row per field, choosing the layout by field type and recording
 * each row under its field name. submit reads the rows through value, marks empty required text
 * fields, and sends a fixed set of named values only when every required field is filled. A null
 * form or a null submission response shows the error view, whose action button reloads.
 */
package com.ixrotor.main.views.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.databinding.ActivityCpmlRetargetingBinding;
import com.ixrotor.main.databinding.BottomSheetCpmlFormSubmittedBinding;
import com.ixrotor.main.databinding.CpmlFormFieldBinding;
import com.ixrotor.main.databinding.CpmlFormFieldSelectBinding;
import com.lamudi.gamoraph.R;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.networking.models.CpmlFormData;
import com.talrinia.networking.models.CpmlFormSubmissionResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A retargeting campaign's lead form, opened by the site's campaign link (its last path segment is
 * the campaign's url): one row a field of the form, the required ones checked before the form is
 * sent, then the server's answer in a sheet. A campaign without a form shows the error view.
 */
public class CpmlRetargetingActivity extends BaseActivity<AppBaseViewModel, ActivityCpmlRetargetingBinding> {

    /**
     * The form shown last. submit reads its fields and id, and the submit button is only wired
     * once a form has been shown.
     */
    private CpmlFormData form;
    /** The row of each field, by the field's name. */
    private final Map<String, ViewDataBinding> rows = new LinkedHashMap<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cpml_retargeting;
    }

    @Override
    public Class<AppBaseViewModel> getViewModel() {
        return AppBaseViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retrying from the error view calls load again, which adds an observer on whatever the
        // repository returns.
        errorViewHelper.setActionButtonListener(v -> load());
        load();
    }

    private void load() {
        // The intent must carry a URI; getData() returning null throws here.
        viewModel.getGeneralRepository().getCpmlFormData(viewModel, getIntent().getData().getLastPathSegment())
                .observe(this, this::showForm);
    }

    private void showForm(CpmlFormData form) {
        // The error view and the form's container are always shown opposite to each other.
        errorViewHelper.setErrorViewVisibility(form == null ? View.VISIBLE : View.GONE);
        ((View) binding.llFormFields.getParent()).setVisibility(form == null ? View.GONE : View.VISIBLE);
        if (form == null) {
            return;
        }
        this.form = form;
        // Clearing the container keeps a reload from stacking a second set of rows.
        binding.llFormFields.removeAllViews();
        binding.tvCampaignTitle.setText(form.getTitle());
        for (CpmlFormData.Field field : form.getFields()) {
            // Passing true attaches each row to llFormFields immediately, in the order of the
            // fields.
            ViewDataBinding row = DataBindingUtil.inflate(getLayoutInflater(), layoutOf(field.getType()), binding.llFormFields, true);
            // Select rows get a spinner over the field's options. Every other type is cast to
            // CpmlFormFieldBinding, so the text, text_area and phone layouts must all produce that
            // binding.
            if (row instanceof CpmlFormFieldSelectBinding) {
                CpmlFormFieldSelectBinding select = (CpmlFormFieldSelectBinding) row;
                select.tvFieldLabel.setText(field.getLabel());
                select.spField.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, field.getOptions()));
            } else {
                ((CpmlFormFieldBinding) row).tvFieldLabel.setText(field.getLabel());
            }
            // If two fields share a name, the later row replaces the earlier one in the map.
            rows.put(field.getName(), row);
        }
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private static int layoutOf(String type) {
        // A null type throws a NullPointerException in the switch. Unknown types fall back to the
        // plain text layout.
        switch (type) {
            case "text_area":
                return R.layout.cpml_form_field_text_area;
            case "phone":
                return R.layout.cpml_form_field_phone;
            case "select":
                return R.layout.cpml_form_field_select;
            default:
                return R.layout.cpml_form_field_text;
        }
    }

    /** What the field's row holds; null for a field the form has not. */
    private String value(String name) {
        ViewDataBinding row = rows.get(name);
        if (row instanceof CpmlFormFieldSelectBinding) {
            Object selected = ((CpmlFormFieldSelectBinding) row).spField.getSelectedItem();
            return selected == null ? null : selected.toString();
        }
        // The text is trimmed, so a field holding only spaces counts as empty.
        return row == null ? null : ((CpmlFormFieldBinding) row).etField.getText().toString().trim();
    }

    private void submit() {
        boolean complete = true;
        for (CpmlFormData.Field field : form.getFields()) {
            // TextUtils.isEmpty treats a null value (no row) and "" alike. Every missing field is
            // flagged in one pass rather than stopping at the first.
            if (field.isRequired() && TextUtils.isEmpty(value(field.getName()))) {
                complete = false;
                // Only text rows can show an error; an empty required select blocks sending
                // without any mark.
                if (rows.get(field.getName()) instanceof CpmlFormFieldBinding) {
                    ((CpmlFormFieldBinding) rows.get(field.getName())).etField.setError(getString(R.string.error_field_required));
                }
            }
        }
        if (complete) {
            // Values are read by fixed names. Fields with other names are not sent, and names the
            // form lacks are sent as null.
            viewModel.getGeneralRepository().submitCpmlForm(viewModel, form.getId(), null, null, value("name"), value("phone"),
                    value("message"), value("email"), null, value("city"), null, value("contact_methods"),
                    value("sensitivity"), value("different_email_address")).observe(this, this::showSubmitted);
        }
    }

    private void showSubmitted(CpmlFormSubmissionResponse response) {
        // No response shows the error view and hides the form, through the same path as a missing
        // form.
        if (response == null) {
            showForm(null);
            return;
        }
        // Inflated with no parent and not attached, because the bottom sheet takes the root view
        // as its content.
        BottomSheetCpmlFormSubmittedBinding sheetBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.bottom_sheet_cpml_form_submitted, null, false);
        sheetBinding.tvSubmittedMessage.setText(response.getMessage());
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(sheetBinding.getRoot());
        sheet.show();
    }
}

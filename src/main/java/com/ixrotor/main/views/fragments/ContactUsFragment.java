/*
 * Builds the contact page. On view creation it inflates the call card into its container, fills in
 * the office days, the hours and two phone numbers, and wires the send button to the form check.
 * Sending reads the four fields trimmed and stops with a snackbar when any is empty. Otherwise it
 * posts them through the general repository and shows a confirmation snackbar when the response
 * arrives.
 */
package com.ixrotor.main.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.databinding.ContactUsCallCardBinding;
import com.ixrotor.main.home.HomeViewModel;
import com.lamudi.gamoraph.R;
import com.talrinia.common.util.AppAlerts;

import com.google.android.material.snackbar.Snackbar;

/**
 * Contact us: the call card (office days and hours, two numbers to call) and a form whose message
 * is sent to the portal.
 */
public class ContactUsFragment extends HomePageFragment<HomeViewModel, ViewDataBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public int getScreenResId() {
        return R.string.contact_us;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The third argument true attaches the card to its container, so it needs no separate add.
        ContactUsCallCardBinding callCard = ContactUsCallCardBinding.inflate(getLayoutInflater(), view.findViewById(R.id.contact_call_card_container), true);
        callCard.setDays(getString(R.string.contact_us_days));
        callCard.setTime(getString(R.string.contact_us_time));
        callCard.setExceptTextVisibility(View.VISIBLE);
        callCard.setPhoneNoGlobal(getString(R.string.contact_us_phone_global));
        callCard.setPhoneNoSmart(getString(R.string.contact_us_phone_smart));
        // Each call button's tag holds its number. The dialer opens with that number filled in,
        // and nothing is called until the user confirms.
        callCard.setCallButtonClickListener(button -> startActivity(
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + button.getTag()))));
        // Applies the bound values now rather than on the next frame.
        callCard.executePendingBindings();
        view.findViewById(R.id.btn_contact_send).setOnClickListener(v -> send(view));
    }

    /**
     * Sends the form's message; each field must be filled.
     */
    private void send(View view) {
        String name = text(view, R.id.et_contact_name);
        String email = text(view, R.id.et_contact_email);
        String phone = text(view, R.id.et_contact_phone);
        String message = text(view, R.id.et_contact_message);
        // Because the fields are trimmed, a field of only spaces counts as empty.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(message)) {
            showMessage(view, getString(R.string.contact_us_msg_fill_all));
            return;
        }
        // The observer shows the sent message for any response it receives. It is tied to the
        // view's lifecycle, so it stops once the view is destroyed.
        viewModel.getGeneralRepository().sendContactUsEmailApi7(viewModel, name, email, message, phone, "contact_us")
                .observe(getViewLifecycleOwner(), response -> showMessage(view, getString(R.string.contact_us_msg_sent)));
    }

    /**
     * The id must name an EditText inside view, or the cast fails. Leading and trailing whitespace
     * is dropped.
     */
    private static String text(View view, int id) {
        return ((EditText) view.findViewById(id)).getText().toString().trim();
    }

    private void showMessage(View view, String message) {
        AppAlerts.showSnackBarWithoutAction(view, getContext(), message, Snackbar.LENGTH_LONG, Gravity.BOTTOM, 0);
    }
}

package com.ixrotor.main.browselisting.ui;

import android.widget.Toast;

import com.lamudi.gamoraph.R;

/**
 * Points the user at the verified-listings switch of the filter screen (scrolled into sight just
 * before): the switch takes focus and a hint tells what it does.
 */
class VerifiedTapTargetRunnable implements Runnable {

    private final FilterFragment2 fragment;

    VerifiedTapTargetRunnable(FilterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || fragment.getVerifiedFilterView() == null) {
            return;
        }
        fragment.getVerifiedFilterView().requestFocus();
        Toast.makeText(fragment.requireContext(), R.string.lbl_verified_tap_target, Toast.LENGTH_LONG).show();
    }
}

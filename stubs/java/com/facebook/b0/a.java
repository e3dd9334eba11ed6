package com.facebook.b0;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Stand-in of a Facebook SDK internal for this build (own code, written from its caller b0.b): the client that
 * fragment b hosts. b forwards the results of the activities it started to f; the client keeps the result and,
 * when b is resumed (g), hands it to the host activity as that activity's result and ends it.
 */
public class a {
    private final Fragment fragment;
    private boolean hasResult;
    private int resultCode;
    private Intent data;

    public a(Fragment fragment) {
        this.fragment = fragment;
    }

    /** An activity result, forwarded by the fragment. */
    public void f(int requestCode, int resultCode, Intent data) {
        this.hasResult = true;
        this.resultCode = resultCode;
        this.data = data;
    }

    /** The fragment is resumed: a result that came in ends the host activity with it. */
    public void g() {
        Activity activity = fragment.getActivity();
        if (!hasResult || activity == null) {
            return;
        }
        hasResult = false;
        activity.setResult(resultCode, data);
        activity.finish();
    }
}

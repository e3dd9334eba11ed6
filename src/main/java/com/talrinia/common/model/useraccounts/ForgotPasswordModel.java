/*
 * Holds the e-mail typed in the forgot-password form; the setter stores the value but sends no
 * change notification to observers.
 */
package com.talrinia.common.model.useraccounts;

import android.content.Context;
import androidx.databinding.BaseObservable;

/**
 * The forgot-password form.
 */
public class ForgotPasswordModel extends BaseObservable {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The context argument is neither stored nor used.
     */
    public ForgotPasswordModel(Context context) {
    }
}

/*
 * Holds the e-mail and password typed in the login form; neither setter notifies observers, so a
 * value set from code is not announced to them.
 */
package com.talrinia.common.model.useraccounts;

import android.content.Context;
import androidx.databinding.BaseObservable;

/**
 * The e-mail login form.
 */
public class LoginFormModel extends BaseObservable {

    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The context argument is neither stored nor used.
     */
    public LoginFormModel(Context context) {
    }
}

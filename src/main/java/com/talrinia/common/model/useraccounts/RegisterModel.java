/*
 * Holds the sign-up form's fields and crosses between screens as a Parcelable whose parcel holds a
 * single JSON string. writeToParcel writes the Gson JSON of the whole model, and CREATOR reads
 * that string back into a new instance. Only setRole notifies observers; the other setters just
 * store the value.
 */
package com.talrinia.common.model.useraccounts;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.talrinia.common.model.UserRoles;

/**
 * The sign-up form.
 */
public class RegisterModel extends BaseObservable implements Parcelable {

    private String name;
    private String email;
    private String password;
    private String confirmPassword;
    private String phoneNumber;
    private UserRoles role;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public UserRoles getRole() {
        return role;
    }

    /**
     * The sign-up screen's role button shows the role set here (UserRolesDialog's Done).
     */
    public void setRole(UserRoles role) {
        this.role = role;
        // notifyChange signals every property as changed, so observers re-read the whole model,
        // not only the role.
        notifyChange();
    }

    public RegisterModel(Context context) {
    }

    public static final Creator<RegisterModel> CREATOR = new Creator<RegisterModel>() {
        @Override
        public RegisterModel createFromParcel(Parcel in) {
            // Reads back the one string writeToParcel wrote; Gson fills the fields, the nested
            // role included, from it.
            return new Gson().fromJson(in.readString(), RegisterModel.class);
        }

        @Override
        public RegisterModel[] newArray(int size) {
            return new RegisterModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel carries only a string and no file descriptors.
        return 0;
    }

    /**
     * The model travels in intents and bundles as its JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field, the two passwords too, goes into this one string; createFromParcel must
        // read exactly one string to match.
        dest.writeString(new Gson().toJson(this));
    }
}

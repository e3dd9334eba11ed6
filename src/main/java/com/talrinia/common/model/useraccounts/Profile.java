package com.talrinia.common.model.useraccounts;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.R;
import com.talrinia.common.enums.UserRoleEnum;
import com.talrinia.common.model.PhoneNumber;

/**
 * The profile of a user as the API gives it; the profile screen observes it.
 */
public class Profile extends BaseObservable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone_number")
    private PhoneNumber phoneNumber;
    @SerializedName("package")
    private int packageId = -1;
    @SerializedName("is_premium")
    private boolean premium;
    @SerializedName("user_role_id")
    private int userRoleId;
    @SerializedName("gender")
    private String gender;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * The id of the user's package; -1 when none is assigned.
     */
    public int getPackage() {
        return packageId;
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * The string resource naming the user's package: premium or free.
     */
    public int getUserPackageStr() {
        return premium ? R.string.user_package_premium : R.string.user_package_free;
    }

    public String getGender() {
        return gender;
    }

    public UserRoleEnum getUserRoleEnum() {
        return UserRoleEnum.fromRoleId(userRoleId);
    }

    /**
     * The key the API knows the logged-in user by (sent with the user's own requests).
     */
    @SerializedName("auth_key")
    private String authKey;

    public String getAuthKey() {
        return authKey;
    }

    /**
     * The state of the user's account as the API gives it (for instance "active").
     */
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}

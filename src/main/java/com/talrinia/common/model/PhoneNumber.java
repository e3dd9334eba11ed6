/*
 * Holds up to three contact numbers from the mobile, phone and whatsapp keys; a key missing from
 * the JSON leaves its field null, and whatsapp has no setter.
 */
package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * The phone numbers of a user or a listing.
 */
public class PhoneNumber {

    @SerializedName("mobile")
    private String mobile;
    @SerializedName("phone")
    private String phone;
    @SerializedName("whatsapp")
    private String whatsapp;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWhatsapp() {
        return whatsapp;
    }
}

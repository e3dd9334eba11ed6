/*
 * Carries the phone_number object of a contact response, which Gson maps to a PhoneNumber. The
 * field is null when the key is absent.
 */
package com.talrinia.common.model.api6;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.model.PhoneNumber;

/**
 * The contact numbers of a listing.
 */
public class ListingContactResponseModel {

    @SerializedName("phone_number")
    private PhoneNumber phoneNumber;

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }
}

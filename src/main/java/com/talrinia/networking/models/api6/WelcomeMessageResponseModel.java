/*
 * Gson fills the title and text from the JSON keys title and message; a missing key leaves its
 * field null.
 */
package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

/**
 * A welcome message of the API (ms_get_app_wellcome_message).
 */
public class WelcomeMessageResponseModel {
    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}

package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

/**
 * The welcome message kept in the preferences to show on the home screen.
 */
public class IntroMessage {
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

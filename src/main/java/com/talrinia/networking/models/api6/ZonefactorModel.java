package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the premium-listing quota request: its model says whether the request failed and why.
 */
public class ZonefactorModel {
    @SerializedName("model")
    private Model model;

    public Model getModel() {
        return model;
    }

    /** One quota message: isError 1 with errorMessage when the quota can't be used. */
    public static class Model {
        @SerializedName("is_error")
        private int isError;

        @SerializedName("error_message")
        private String errorMessage;

        public int getIsError() {
            return isError;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        /** The quota a listing takes in this zone, and the message telling the user so (add property). */
        @SerializedName("quota")
        private int quota;

        @SerializedName("message")
        private String message;

        public int getQuota() {
            return quota;
        }

        public String getMessage() {
            return message;
        }
    }
}

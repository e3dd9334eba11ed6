package com.talrinia.common.enums;

import com.talrinia.common.R;

/**
 * The errors an error view can show: each has a message, and a picture shown above it.
 */
public enum ErrorResponseEnum {
    NO_INTERNET_CONNECTION(R.string.NO_INTERNET_CONNECTIVITY, R.drawable.ic_error_no_internet),
    API_REQUEST_FAILURE(R.string.error_api_request_failure, R.drawable.ic_error_general),
    NO_DATA_RECEIVED(R.string.error_no_data_received, R.drawable.ic_error_general),
    NO_AGENCY_FOUND(R.string.error_no_agency_found, R.drawable.ic_error_no_result),
    NO_AGENCIES_FOUND(R.string.error_no_agencies_found, R.drawable.ic_error_no_result);

    int messageId;
    int imageId;

    ErrorResponseEnum(int messageId, int imageId) {
        this.messageId = messageId;
        this.imageId = imageId;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getImageId() {
        return imageId;
    }
}

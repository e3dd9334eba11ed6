package com.talrinia.common.enums;

import com.talrinia.common.R;

/**
 * The errors an error view can show, each with its message.
 */
public enum ErrorResponseEnum {
    NO_INTERNET_CONNECTION(R.string.NO_INTERNET_CONNECTIVITY),
    API_REQUEST_FAILURE(R.string.error_api_request_failure),
    NO_DATA_RECEIVED(R.string.error_no_data_received),
    NO_AGENCY_FOUND(R.string.error_no_agency_found),
    NO_AGENCIES_FOUND(R.string.error_no_agencies_found);

    int messageId;

    ErrorResponseEnum(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }
}

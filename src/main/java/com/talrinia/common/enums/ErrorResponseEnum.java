/*
 * Maps each error kind an error view can show to four Android resource ids, fixed at class load
 * and read through plain getters. ErrorResponse holds one constant and reads the title, details
 * and picture through it on each call, but copies the button label into its own public field when
 * it is built.
 */
package com.talrinia.common.enums;

import com.talrinia.common.R;

/**
 * The errors an error view can show, each with its message, the line under it, the label of its
 * button and its picture.
 */
public enum ErrorResponseEnum {
    /**
     * Only this constant has its own picture; the four below share the no-results one.
     */
    NO_INTERNET_CONNECTION(R.string.NO_INTERNET_CONNECTIVITY, R.string.error_details_check_connection, R.string.lbl_retry, R.drawable.ic_error_no_internet),
    API_REQUEST_FAILURE(R.string.error_api_request_failure, R.string.error_details_try_again, R.string.lbl_retry, R.drawable.ic_error_no_results),
    /**
     * The last three offer a new search as their button instead of a retry.
     */
    NO_DATA_RECEIVED(R.string.error_no_data_received, R.string.error_details_change_search, R.string.STR_SEARCH_AGAIN, R.drawable.ic_error_no_results),
    NO_AGENCY_FOUND(R.string.error_no_agency_found, R.string.error_details_check_spelling, R.string.STR_SEARCH_AGAIN, R.drawable.ic_error_no_results),
    NO_AGENCIES_FOUND(R.string.error_no_agencies_found, R.string.error_details_other_city, R.string.STR_SEARCH_AGAIN, R.drawable.ic_error_no_results);

    int messageId;
    int messageDetailsId;
    int actionMessageId;
    int resourceId;

    ErrorResponseEnum(int messageId, int messageDetailsId, int actionMessageId, int resourceId) {
        this.messageId = messageId;
        this.messageDetailsId = messageDetailsId;
        this.actionMessageId = actionMessageId;
        this.resourceId = resourceId;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMessageDetailsId() {
        return messageDetailsId;
    }

    public int getActionMessageId() {
        return actionMessageId;
    }

    public int getResourceId() {
        return resourceId;
    }
}

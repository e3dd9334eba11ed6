package com.talrinia.common.model;

import com.talrinia.common.enums.ErrorResponseEnum;

/**
 * What an error view shows: built from the error it stands for.
 */
public class ErrorResponse {

    private ErrorResponseEnum errorResponseEnum;

    /**
     * The string resource of the label of the error view's button.
     */
    public int actionMessage;

    /**
     * The string resource of the error's message.
     */
    public int getMessageTitle() {
        return errorResponseEnum.getMessageId();
    }

    /**
     * The string resource of the line under the message.
     */
    public int getMessageDetails() {
        return errorResponseEnum.getMessageDetailsId();
    }

    /**
     * The drawable resource of the error's picture.
     */
    public int getResourceId() {
        return errorResponseEnum.getResourceId();
    }

    private ErrorResponse(Builder builder) {
        this.errorResponseEnum = builder.errorResponseEnum;
        this.actionMessage = builder.errorResponseEnum.getActionMessageId();
    }

    public static class Builder {
        private final ErrorResponseEnum errorResponseEnum;

        public Builder(ErrorResponseEnum errorResponseEnum) {
            this.errorResponseEnum = errorResponseEnum;
        }

        public ErrorResponse build() {
            return new ErrorResponse(this);
        }
    }
}

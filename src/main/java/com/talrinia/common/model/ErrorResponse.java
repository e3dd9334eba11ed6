package com.talrinia.common.model;

import com.talrinia.common.enums.ErrorResponseEnum;

/**
 * What an error view shows: built from the error it stands for.
 */
public class ErrorResponse {

    private ErrorResponseEnum errorResponseEnum;

    /**
     * The string resource of the error's message.
     */
    public int getMessageTitle() {
        return errorResponseEnum.getMessageId();
    }

    private ErrorResponse(Builder builder) {
        this.errorResponseEnum = builder.errorResponseEnum;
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

package com.talrinia.common.base;

import com.talrinia.common.enums.ViewModelEventsEnum;

/**
 * One event a view model sends to its screen: what happened, the request it concerns and its data
 * (a message, a result).
 */
public class ViewModelEvent {

    private final ViewModelEventsEnum event;
    private final int requestCode;
    private final Object data;

    public ViewModelEvent(ViewModelEventsEnum event, int requestCode, Object data) {
        this.event = event;
        this.requestCode = requestCode;
        this.data = data;
    }

    public ViewModelEventsEnum getEvent() {
        return event;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public Object getData() {
        return data;
    }
}

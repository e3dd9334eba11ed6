package com.talrinia.common.model;

import java.util.List;

/**
 * A page of results: the total count of hits, a message, the HTTP-like status code and the items.
 */
public class ResponseWrapper<T> {

    private long totalCount;
    private String message;
    private int statusCode;
    private List<T> listItems;

    public int getStatusCode() {
        return statusCode;
    }

    public List<T> getListItems() {
        return listItems;
    }

    public ResponseWrapper(long totalCount, String message, int statusCode, List<T> listItems) {
        this.totalCount = totalCount;
        this.message = message;
        this.statusCode = statusCode;
        this.listItems = listItems;
    }
}

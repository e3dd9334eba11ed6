package com.talrinia.networking.api6;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A page of results: the items of the page, read from the JSON array of the answer, and the total
 * number of results.
 */
public class ArrayListWithTotalResultCount<E> extends ArrayList<E> {
    private int totalResultCount;

    public ArrayListWithTotalResultCount() {
    }

    public ArrayListWithTotalResultCount(Collection<? extends E> items) {
        super(items);
        totalResultCount = items.size();
    }

    public int getTotalResultCount() {
        return totalResultCount;
    }
}

package com.talrinia.networking.api6;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A page of results: the items of the page, read from the JSON array of the answer.
 */
public class ArrayListWithTotalResultCount<E> extends ArrayList<E> {

    public ArrayListWithTotalResultCount() {
    }

    public ArrayListWithTotalResultCount(Collection<? extends E> items) {
        super(items);
    }
}

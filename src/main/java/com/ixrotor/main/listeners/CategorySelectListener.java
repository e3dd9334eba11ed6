/*
 * Callback contract through which a chosen category search item is passed to a listener.
 */
package com.ixrotor.main.listeners;

import com.talrinia.common.model.browsebycategory.SearchItem;

public interface CategorySelectListener {
    void onCategorySelected(SearchItem categoryObject);
}

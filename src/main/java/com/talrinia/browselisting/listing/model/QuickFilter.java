package com.talrinia.browselisting.listing.model;

import com.talrinia.browselisting.listing.enums.QuickFilterEnum;

/**
 * A quick-filter tab, or an applied-filter chip: its kind, whether it is selected and the value it
 * shows (a text, or the LocationInfo / Agency it stands for).
 */
public class QuickFilter {

    private final QuickFilterEnum quickFilterEnum;
    private boolean selected;
    private Object selectedValue;

    public QuickFilter(QuickFilterEnum quickFilterEnum) {
        this.quickFilterEnum = quickFilterEnum;
    }

    public QuickFilterEnum getQuickFilterEnum() {
        return quickFilterEnum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(Object selectedValue) {
        this.selectedValue = selectedValue;
    }
}

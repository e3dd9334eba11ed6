package com.talrinia.pm.ui.features;

import com.talrinia.common.model.Features;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * A features group of the picker: its title and the features of the listing's type in it.
 */
public class PropertyFeatureGroup extends ExpandableGroup<Features> {

    public PropertyFeatureGroup(String title, List<Features> items) {
        super(title, items);
    }
}

package com.talrinia.pm.utils;

import android.util.SparseIntArray;

import com.talrinia.pm.R;

/**
 * The icon of each amenity group in the features picker, by group id; other groups get a common icon.
 */
public class AmenityGroupsDrawableMap {

    private final SparseIntArray groupDrawables = new SparseIntArray();

    public AmenityGroupsDrawableMap() {
        groupDrawables.put(1, R.drawable.ic_amenity_group_main);
        groupDrawables.put(2, R.drawable.ic_amenity_group_rooms);
        groupDrawables.put(3, R.drawable.ic_amenity_group_nearby);
    }

    public int getGroupDrawable(Integer groupId) {
        return groupId == null ? R.drawable.ic_amenity_group_other
                : groupDrawables.get(groupId, R.drawable.ic_amenity_group_other);
    }
}

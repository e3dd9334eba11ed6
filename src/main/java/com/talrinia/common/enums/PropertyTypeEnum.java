package com.talrinia.common.enums;

import android.content.Context;

import com.talrinia.common.R;

/**
 * The three parent property types. Their type ids and names are resources, as they differ from one
 * market to another.
 */
public enum PropertyTypeEnum {
    RESIDENTIAL(R.integer.property_type_residential_id, R.string.property_type_residential),
    PLOTS(R.integer.property_type_plots_id, R.string.property_type_plots),
    COMMERCIAL(R.integer.property_type_commercial_id, R.string.property_type_commercial);

    int typeIdRes;
    int typeNameRes;

    PropertyTypeEnum(int typeIdRes, int typeNameRes) {
        this.typeIdRes = typeIdRes;
        this.typeNameRes = typeNameRes;
    }

    public Integer getTypeId(Context context) {
        return context.getResources().getInteger(typeIdRes);
    }

    public String getTypeName(Context context) {
        return context.getString(typeNameRes);
    }
}

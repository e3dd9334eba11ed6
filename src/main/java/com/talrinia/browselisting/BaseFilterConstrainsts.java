package com.talrinia.browselisting;

import com.talrinia.common.model.PropertySearchQueryModel;

/**
 * The constraints of the search filters (the area units a property type allows); the module's
 * default has none.
 */
public class BaseFilterConstrainsts {

    /**
     * Puts the search's area unit in line with what its property type allows; with no constraints,
     * any unit stands.
     */
    public void updateAreaUnitAgainstPropertyType(PropertySearchQueryModel propertySearchQueryModel) {
    }
}

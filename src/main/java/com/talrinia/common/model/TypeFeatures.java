package com.talrinia.common.model;

/**
 * Which property type offers which feature.
 */
public class TypeFeatures {

    private Integer featureId;
    private Integer typeId;

    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * A pair is known by its type and feature (the lists of a type dedupe pairs with contains).
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof TypeFeatures && java.util.Objects.equals(typeId, ((TypeFeatures) o).typeId)
                && java.util.Objects.equals(featureId, ((TypeFeatures) o).featureId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typeId, featureId);
    }
}

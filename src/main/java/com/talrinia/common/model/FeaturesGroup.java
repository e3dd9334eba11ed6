/*
 * Holds one feature group as Gson maps it from JSON: an id, one title per language and its feature
 * list. getGroupTitle returns the secondary-language title only for
 * LanguageEnum.SECONDARY_LANGUAGE and the primary title for any other value, null included.
 * Equality and hash code rest on groupId alone, so two groups count as equal whatever their titles
 * or features, and two groups with null ids are equal too.
 */
package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

import java.util.List;

/**
 * A group of features with its titles in both languages.
 */
public class FeaturesGroup {

    @SerializedName("group_id")
    private Integer groupId;
    @SerializedName("group_title_primary")
    private String groupTitle1;
    @SerializedName("group_title_secondary")
    private String groupTitle2;
    @SerializedName("features")
    private List<Features> featuresList;

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupTitle1(String groupTitle1) {
        this.groupTitle1 = groupTitle1;
    }

    public void setGroupTitle2(String groupTitle2) {
        this.groupTitle2 = groupTitle2;
    }

    public List<Features> getFeaturesList() {
        return featuresList;
    }

    public void setFeaturesList(List<Features> featuresList) {
        this.featuresList = featuresList;
    }

    /**
     * This int overload stores into the same boxed field as setGroupId(Integer); only the Integer
     * overload can set it back to null.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupTitle(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE ? groupTitle2 : groupTitle1;
    }

    /**
     * A group is known by its id (the feature lists dedupe groups with contains).
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FeaturesGroup && java.util.Objects.equals(groupId, ((FeaturesGroup) o).groupId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(groupId);
    }
}

/*
 * Holds the browse-by-category data Gson reads for one city and purpose, with one PropertyType per
 * tab under the home, plots and commercial keys. getPropertyTypeForPosition turns a tab position
 * into the matching PropertyType. A tab whose key is missing from the JSON comes back as null.
 */
package com.talrinia.common.model.browsebycategory;

import com.google.gson.annotations.SerializedName;

/**
 * The browse-by-category tiles of a city and purpose, one tab per parent type.
 */
public class BrowseByCategoryModel {

    @SerializedName("city_id")
    private String cityId;
    @SerializedName("purpose")
    private String purpose;
    /**
     * Each tab is a separate key in the JSON. Any of the three may be null if the response leaves
     * it out.
     */
    @SerializedName("home")
    private PropertyType home;
    @SerializedName("plots")
    private PropertyType plots;
    @SerializedName("commercial")
    private PropertyType commercial;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public PropertyType getHome() {
        return home;
    }

    public void setHome(PropertyType home) {
        this.home = home;
    }

    public PropertyType getPlots() {
        return plots;
    }

    public void setPlots(PropertyType plots) {
        this.plots = plots;
    }

    public PropertyType getCommercial() {
        return commercial;
    }

    public void setCommercial(PropertyType commercial) {
        this.commercial = commercial;
    }

    /**
     * The tabs' order: homes, plots, commercial.
     */
    public PropertyType getPropertyTypeForPosition(int position) {
        // Positions 1 and 2 give plots and commercial. Position 0, and every other value such as
        // -1 or 3, falls to home, so an unexpected position shows the homes tab instead of
        // failing.
        switch (position) {
            case 1:
                return plots;
            case 2:
                return commercial;
            default:
                return home;
        }
    }
}

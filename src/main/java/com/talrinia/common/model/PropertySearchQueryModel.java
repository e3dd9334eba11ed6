/*
 * Holds the user's search filters as mutable state that screens fill through setters and read back
 * through getters. Price and area bounds are stored as numbers. Each bound has a text overload
 * that parses with StringUtils and stores 0 when the text does not parse. Two hash methods split
 * the filters into purpose plus category and everything else, so comparing values from before and
 * after an edit shows which kind changed. Every list except the excluded locations starts empty.
 */
package com.talrinia.common.model;

import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The search the user builds: purpose, city and locations, type, price and area ranges, beds,
 * baths and the other filters. Prices and areas are kept as numbers; the text setters take what a
 * URL or a slider gives.
 */
public class PropertySearchQueryModel {

    private PurposeModel purpose;
    private LocationInfo selectedCity;
    /**
     * Starts empty, but setLocationList can replace it with null; isLocationsSelected checks for
     * both.
     */
    private List<LocationInfo> locationList = new ArrayList<>();
    /**
     * Has no initializer, so it is null until set, unlike the other lists.
     */
    private List<LocationInfo> excludedLocationsList;
    private LocationInfo mapPinLocation;
    private PropertyTypeInfo propertyType;
    /**
     * Counts as the category in getPurposeCategoryHashCode only while propertyType is null; it
     * defaults to 0.
     */
    private int typeParentId;
    private List<String> beds = new ArrayList<>();
    private List<String> baths = new ArrayList<>();
    /**
     * A value of 0 means no bound, both as the default and when a text setter fails to parse.
     */
    private long priceMin;
    private long priceMax;
    private double areaMin;
    private double areaMax;
    private AreaUnitInfo areaInfo;
    private CurrencyInfo currencyInfo;
    /**
     * Starts empty rather than null, though the two-argument constructor can set it to null.
     */
    private String frequency = "";
    private String completionStatus;
    private String furnishingStatus;
    private List<String> keywords = new ArrayList<>();
    /**
     * Starts empty and has no setter, so callers change it through the list getAgencyList returns.
     */
    private List<Agency> agencyList = new ArrayList<>();
    private String sort;
    private int userId;
    private String advancedFilter;
    private boolean verifiedEnabled;
    private boolean videoAdsEnabled;

    public PropertySearchQueryModel() {
    }

    /**
     * A new search of the purpose, with the rent frequency given.
     */
    public PropertySearchQueryModel(PurposeModel purpose, String frequency) {
        this.purpose = purpose;
        this.frequency = frequency;
    }

    public PurposeModel getPurpose() {
        return purpose;
    }

    public void setPurpose(PurposeModel purpose) {
        this.purpose = purpose;
    }

    public LocationInfo getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(LocationInfo selectedCity) {
        this.selectedCity = selectedCity;
    }

    public List<LocationInfo> getLocationList() {
        return locationList;
    }

    public List<LocationInfo> getExcludedLocationsList() {
        return excludedLocationsList;
    }

    public void setExcludedLocationsList(List<LocationInfo> excludedLocationsList) {
        this.excludedLocationsList = excludedLocationsList;
    }

    public LocationInfo getMapPinLocation() {
        return mapPinLocation;
    }

    public PropertyTypeInfo getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(PropertyTypeInfo propertyType) {
        this.propertyType = propertyType;
    }

    public int getTypeParentId() {
        return typeParentId;
    }

    public void setTypeParentId(int typeParentId) {
        this.typeParentId = typeParentId;
    }

    public List<String> getBeds() {
        return beds;
    }

    /**
     * List setters store the caller's list itself, not a copy, so later changes to that list show
     * up here and in the filter hash.
     */
    public void setBeds(List<String> beds) {
        this.beds = beds;
    }

    public List<String> getBaths() {
        return baths;
    }

    public void setBaths(List<String> baths) {
        this.baths = baths;
    }

    public long getPriceMin() {
        return priceMin;
    }

    public long getPriceMax() {
        return priceMax;
    }

    public double getAreaMin() {
        return areaMin;
    }

    public double getAreaMax() {
        return areaMax;
    }

    public AreaUnitInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaUnitInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public CurrencyInfo getCurrencyInfo() {
        return currencyInfo;
    }

    public void setCurrencyInfo(CurrencyInfo currencyInfo) {
        this.currencyInfo = currencyInfo;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    public String getFurnishingStatus() {
        return furnishingStatus;
    }

    public void setFurnishingStatus(String furnishingStatus) {
        this.furnishingStatus = furnishingStatus;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<Agency> getAgencyList() {
        return agencyList;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAdvancedFilter(String advancedFilter) {
        this.advancedFilter = advancedFilter;
    }

    public void setVerifiedEnabled(boolean verifiedEnabled) {
        this.verifiedEnabled = verifiedEnabled;
    }

    public void setVideoAdsEnabled(boolean videoAdsEnabled) {
        this.videoAdsEnabled = videoAdsEnabled;
    }

    public void setLocationList(List<LocationInfo> locationList) {
        this.locationList = locationList;
    }

    public void setPriceMin(long priceMin) {
        this.priceMin = priceMin;
    }

    /**
     * Text that is not a number sets 0, as no bound.
     */
    public void setPriceMin(String priceMin) {
        // Example: "150000" stores 150000; no check against priceMax is made here.
        this.priceMin = StringUtils.toLong(priceMin, 0);
    }

    public void setPriceMax(long priceMax) {
        this.priceMax = priceMax;
    }

    public void setPriceMax(String priceMax) {
        // Parses the same way as setPriceMin, and 0 here means no upper bound.
        this.priceMax = StringUtils.toLong(priceMax, 0);
    }

    public void setAreaMin(double areaMin) {
        this.areaMin = areaMin;
    }

    public void setAreaMin(String areaMin) {
        // Area text parses as a double, so a fractional value such as "120.5" keeps its fraction.
        this.areaMin = StringUtils.toDouble(areaMin, 0);
    }

    public void setAreaMax(double areaMax) {
        this.areaMax = areaMax;
    }

    public void setAreaMax(String areaMax) {
        this.areaMax = StringUtils.toDouble(areaMax, 0);
    }

    public boolean isVerifiedEnabled() {
        return verifiedEnabled;
    }

    public boolean isVideoAdsEnabled() {
        return videoAdsEnabled;
    }

    public boolean hasPinMapLocation() {
        // True as soon as a pin location object is present, whatever its fields hold.
        return mapPinLocation != null;
    }

    public boolean isLocationsSelected() {
        // False for both a null list and an empty one, so callers need no null check of their own.
        return locationList != null && !locationList.isEmpty();
    }

    /**
     * Changes when the purpose or the category (the type, else the type parent) changes.
     */
    public int getPurposeCategoryHashCode() {
        // Example: with no type chosen, the second value is typeParentId, so changing the parent
        // from 1 to 2 changes the result; once a type is set, typeParentId no longer counts. A
        // null purpose hashes as a null slug. A different value proves a change, but an equal
        // value does not prove there was none.
        return Objects.hash(purpose != null ? purpose.getSlug() : null,
                propertyType != null ? propertyType.getTypeId() : typeParentId);
    }

    /**
     * Changes when any other filter changes.
     */
    public int getAllFilterExceptPurposeCategoryHashCode() {
        // Lists hash by content, so adding a bed count changes the result. Purpose, type, city,
        // locations, map pin, currency, area unit, agencies, sort and user id are left out, so
        // changing them leaves the value as it was.
        return Objects.hash(beds, baths, priceMin, priceMax, areaMin, areaMax, frequency, completionStatus,
                furnishingStatus, keywords, verifiedEnabled, videoAdsEnabled, advancedFilter);
    }
}

/*
 * Holds everything a user enters while posting or editing a listing, plus the bookkeeping used to
 * queue it for the API: status, apiStatus, apiRequest and apiName. Almost every member is a plain
 * accessor. The few with logic turn the boxed area and price into text, clear the coordinates, and
 * set three of the queue fields in one call. Area and price are boxed so that null can mean "not
 * entered". Beds, baths and the two counts are kept as strings, and most free text comes in
 * lang-1/lang-2 pairs.
 */
package com.talrinia.common.model.api6;

import androidx.databinding.BaseObservable;

import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.LocationInfo;

import java.util.List;

/**
 * A listing being posted or edited, bound to the add-property form.
 */
public class PropertyInfoApi6 extends BaseObservable {

    /**
     * Primitive int id, 0 until set. It is separate from propertyId, which is a String with its
     * own setter.
     */
    private int id;
    private String userId;
    private String propertyId;
    private String jobId;
    /**
     * status, apiStatus and apiRequest are normally written together by setQueueStatus. apiName is
     * written only through setApiName.
     */
    private String status;
    private String apiName;
    private ApiStatusEnum apiStatus;
    private String apiRequest;
    private LocationInfo selectedCity;
    private LocationInfo location;
    private String locationTextLang1;
    private String locationTextLang2;
    private String propertyPackage;
    private String typeTitleAtl1Lang1;
    private String typeTitleAtl1Lang2;
    /**
     * latitude and longitude have no getter or setter. The only code here that touches them is
     * resetLatLong, which sets both to null.
     */
    private String latitude;
    private String longitude;
    private PropertyTypeInfo propertyTypeInfo;
    private String purposeId;
    private String titleLang1;
    private String titleLang2;
    private String descriptionLang1;
    private String descriptionLang2;
    /**
     * Boxed Double: null means no area was entered, and getAreaStr turns that into "".
     */
    private Double area;
    private AreaUnitInfo areaUnit;
    /**
     * Boxed Double with the same null meaning as area; getPriceStr turns it into text.
     */
    private Double price;
    /**
     * Beds and baths are stored as free strings, with no numeric parsing or range check.
     */
    private String beds;
    private String baths;
    private String rentFrequency;
    /**
     * The setter stores the caller's list object itself, so later changes to that list show
     * through here. The same holds for imagesList.
     */
    private List<Features> featuresList;
    /**
     * Set separately from featuresList. Nothing here keeps it equal to the list's size;
     * imagesCount works the same way against imagesList.
     */
    private String featuresCount;
    private List<Images> imagesList;
    private String imagesCount;
    private String email;
    private String mobile;
    private String phone;
    /**
     * Primitive long, 0 until setCreationDateLocal is called.
     */
    private long creationDateLocal;
    /**
     * Defaults to false, so a new object counts as not in draft until setInDraft(true).
     */
    private boolean inDraft;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public ApiStatusEnum getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(ApiStatusEnum apiStatus) {
        this.apiStatus = apiStatus;
    }

    public void setSelectedCity(LocationInfo selectedCity) {
        this.selectedCity = selectedCity;
    }

    public LocationInfo getLocation() {
        return location;
    }

    public void setLocation(LocationInfo location) {
        this.location = location;
    }

    public void setLocationTextLang1(String locationTextLang1) {
        this.locationTextLang1 = locationTextLang1;
    }

    public void setLocationTextLang2(String locationTextLang2) {
        this.locationTextLang2 = locationTextLang2;
    }

    public void setPropertyPackage(String propertyPackage) {
        this.propertyPackage = propertyPackage;
    }

    public void setTypeTitleAtl1Lang1(String typeTitleAtl1Lang1) {
        this.typeTitleAtl1Lang1 = typeTitleAtl1Lang1;
    }

    public void setTypeTitleAtl1Lang2(String typeTitleAtl1Lang2) {
        this.typeTitleAtl1Lang2 = typeTitleAtl1Lang2;
    }

    public PropertyTypeInfo getPropertyTypeInfo() {
        return propertyTypeInfo;
    }

    public void setPropertyTypeInfo(PropertyTypeInfo propertyTypeInfo) {
        this.propertyTypeInfo = propertyTypeInfo;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    public void setDescriptionLang1(String descriptionLang1) {
        this.descriptionLang1 = descriptionLang1;
    }

    public void setDescriptionLang2(String descriptionLang2) {
        this.descriptionLang2 = descriptionLang2;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setAreaUnit(AreaUnitInfo areaUnit) {
        this.areaUnit = areaUnit;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getBeds() {
        return beds;
    }

    public void setBeds(String beds) {
        this.beds = beds;
    }

    public void setBaths(String baths) {
        this.baths = baths;
    }

    public String getRentFrequency() {
        return rentFrequency;
    }

    public void setRentFrequency(String rentFrequency) {
        this.rentFrequency = rentFrequency;
    }

    public void setFeaturesList(List<Features> featuresList) {
        this.featuresList = featuresList;
    }

    public void setFeaturesCount(String featuresCount) {
        this.featuresCount = featuresCount;
    }

    public List<Images> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<Images> imagesList) {
        this.imagesList = imagesList;
    }

    public void setImagesCount(String imagesCount) {
        this.imagesCount = imagesCount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreationDateLocal(long creationDateLocal) {
        this.creationDateLocal = creationDateLocal;
    }

    public void setInDraft(boolean inDraft) {
        this.inDraft = inDraft;
    }

    /**
     * The area as text for the API, "" when none is entered.
     */
    public String getAreaStr() {
        // String.valueOf(Double) always shows a decimal part and switches to exponent form at ten
        // million: 1250.0 becomes "1250.0", and 15000000.0 becomes "1.5E7".
        return area == null ? "" : String.valueOf(area);
    }

    public String getPriceStr() {
        // Same conversion as getAreaStr. A price of 15000000.0 is sent as "1.5E7", not "15000000".
        return price == null ? "" : String.valueOf(price);
    }

    /**
     * Forgets the map position, so the next location picked sets it anew.
     */
    public void resetLatLong() {
        // Both coordinates are cleared together, so neither is left holding a value from a
        // previous location.
        latitude = null;
        longitude = null;
    }

    /**
     * Marks the listing as queued for an API request (apiName names the call).
     */
    public void setQueueStatus(String status, ApiStatusEnum apiStatus, String apiRequest) {
        // Overwrites status, apiStatus and apiRequest in one call. apiName is left as it was, so
        // callers set it themselves with setApiName.
        this.status = status;
        this.apiStatus = apiStatus;
        this.apiRequest = apiRequest;
    }

    // Read by the add-property slice (local store, upload, my properties).

    public String getUserId() {
        return userId;
    }

    public boolean isInDraft() {
        return inDraft;
    }

    public long getCreationDateLocal() {
        return creationDateLocal;
    }

    public String getStatus() {
        return status;
    }

    public LocationInfo getSelectedCity() {
        return selectedCity;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public String getDescriptionLang1() {
        return descriptionLang1;
    }

    public AreaUnitInfo getAreaUnit() {
        return areaUnit;
    }

    public String getBaths() {
        return baths;
    }

    public List<Features> getFeaturesList() {
        return featuresList;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }
}

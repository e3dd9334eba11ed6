/*
 * Holds one photo of a listing. Before upload only the local path is known; afterwards the
 * server's id and paths take over. The setters cover only pathLocal, imageId, url, propertyId,
 * apiStatus and jobId. The other fields, the titles, the CDN paths in several sizes, width, height
 * and resizePath, have getters only and are not assigned anywhere in this class. There is no
 * constructor, so every field starts as null.
 */
package com.talrinia.common.model.api6;

import com.talrinia.common.enums.ApiStatusEnum;

/**
 * A photo of a listing being posted: the local file until it is uploaded, then the server's paths.
 */
public class Images {

    /**
     * Null until setImageId stores the id for the uploaded photo.
     */
    private String imageId;
    private String propertyId;
    /**
     * Path of the file on the device. setPathLocal writes it before the upload.
     */
    private String pathLocal;
    private String title;
    private String imageTitle;
    private String imageUrl;
    /**
     * The CDN variants, default path and image URL below are never written by any method here, so
     * they read as null unless something fills them from outside the setters.
     */
    private String cdnPath;
    private String cdnPathHd;
    private String cdnPathLarge;
    private String cdnPathMedium;
    private String cdnPathXl;
    private String defaultCdnPath;
    /**
     * Boxed dimensions, null when no size is known.
     */
    private Integer width;
    private Integer height;
    private String url;
    /**
     * Upload state of this photo. Together with jobId it is the only status-like pair with
     * setters, so both can change after the object is created.
     */
    private ApiStatusEnum apiStatus;
    private String jobId;
    private String resizePath;

    public String getImageId() {
        return imageId;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPathLocal() {
        return pathLocal;
    }

    public String getTitle() {
        return title;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCdnPath() {
        return cdnPath;
    }

    public String getCdnPathHd() {
        return cdnPathHd;
    }

    public String getCdnPathLarge() {
        return cdnPathLarge;
    }

    public String getCdnPathMedium() {
        return cdnPathMedium;
    }

    public String getCdnPathXl() {
        return cdnPathXl;
    }

    public String getDefaultCdnPath() {
        return defaultCdnPath;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public ApiStatusEnum getApiStatus() {
        return apiStatus;
    }

    public void setApiStatus(ApiStatusEnum apiStatus) {
        this.apiStatus = apiStatus;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getResizePath() {
        return resizePath;
    }

    // Set by the add-property slice (photos step, upload).

    public void setPathLocal(String pathLocal) {
        // Replaces the stored path outright. There is no check that the file exists.
        this.pathLocal = pathLocal;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

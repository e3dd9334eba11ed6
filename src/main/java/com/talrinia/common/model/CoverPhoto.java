package com.talrinia.common.model;

/**
 * The cover photo of a listing: its picture and a smaller one for thumbnails.
 */
public class CoverPhoto {

    private String url;
    private String thumbnailUrl;

    /**
     * The picture, or for a thumbnail (not original) the smaller one where there is one.
     */
    public String getApi7Url(boolean isOriginal) {
        return !isOriginal && thumbnailUrl != null ? thumbnailUrl : url;
    }
}

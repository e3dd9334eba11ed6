/*
 * Groups the three renditions of an article's picture, each a NewsImagesModel; large can be set
 * but has no getter, so readers get only thumbnail and medium.
 */
package com.talrinia.networking.models.api6;

/**
 * The picture of a news article (parser/NewsParser fills it).
 */
public class NewsMediaModel {
    /**
     * Each size is null until its setter runs.
     */
    private NewsImagesModel thumbnail;
    private NewsImagesModel medium;
    private NewsImagesModel large;

    public NewsImagesModel getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(NewsImagesModel thumbnail) {
        this.thumbnail = thumbnail;
    }

    public NewsImagesModel getMedium() {
        return medium;
    }

    public void setMedium(NewsImagesModel medium) {
        this.medium = medium;
    }

    public void setLarge(NewsImagesModel large) {
        this.large = large;
    }
}

package com.talrinia.networking.models.api6;

/**
 * The picture of a news article (parser/NewsParser fills it).
 */
public class NewsMediaModel {
    private NewsImagesModel thumbnail;

    public NewsImagesModel getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(NewsImagesModel thumbnail) {
        this.thumbnail = thumbnail;
    }
}

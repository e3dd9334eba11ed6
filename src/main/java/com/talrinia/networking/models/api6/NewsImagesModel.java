/*
 * Holds one rendition of a news picture: file name, pixel width and height, MIME type and source
 * address, of which only the source address can be read back.
 */
package com.talrinia.networking.models.api6;

/**
 * One size of a news picture (parser/NewsParser fills it).
 */
public class NewsImagesModel {
    private String file;
    /**
     * Width and height stay 0 until their setters run.
     */
    private int width;
    private int height;
    private String mimeType;
    private String sourceUrl;

    public void setFile(String file) {
        this.file = file;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}

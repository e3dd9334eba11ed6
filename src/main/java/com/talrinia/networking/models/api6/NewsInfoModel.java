/*
 * Holds one article of the news feed: id, title, link, excerpt, added and modified dates, and its
 * picture sizes through a NewsMediaModel. Id, title, link and media can be read back; excerpt and
 * dates are only set.
 */
package com.talrinia.networking.models.api6;

/**
 * A news article of the home feed (parser/NewsParser fills it).
 */
public class NewsInfoModel {
    private int id;
    private String title;
    private String link;
    private String excerpt;
    /**
     * Both dates are stored as the given text, unparsed.
     */
    private String dateAdded;
    private String dateModified;
    /**
     * Null until setMedia runs, so an article may have no picture.
     */
    private NewsMediaModel media;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public NewsMediaModel getMedia() {
        return media;
    }

    public void setMedia(NewsMediaModel media) {
        this.media = media;
    }
}

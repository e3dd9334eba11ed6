/*
 * Holds one video's id and title as the feed gives them; with no setters, the values come only
 * from parsing.
 */
package com.talrinia.networking.models;

import com.google.gson.annotations.SerializedName;

/**
 * A video of the home feed.
 */
public class YoutubeDataModel {
    @SerializedName("video_id")
    private String videoId;

    @SerializedName("title")
    private String title;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }
}

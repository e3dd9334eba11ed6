package com.talrinia.common.model;

import android.content.Context;

import com.talrinia.common.util.DisplayUtils;

/**
 * A video of a listing: the page of its player is built around its URL.
 */
public class VideoModel extends MediaModel {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The page that plays the video in a web view, as high as the screen (full screen) or a third
     * of it.
     */
    public String createHtmlString(Context context, boolean isFullScreen, boolean isAutoPlay) {
        int height = DisplayUtils.getPercentageHeight(context, isFullScreen ? 100 : 36);
        height = (int) DisplayUtils.convertPixelsToDp(height, context);
        String src = url == null ? "" : url;
        if (isAutoPlay) {
            src = src + (src.contains("?") ? "&" : "?") + "autoplay=1";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\"></head>"
                + "<body style=\"background-color:#000000;margin:0;\"><iframe style=\"width:100%; height:" + height + "px;\" frameborder='0' allowfullscreen src=\""
                + src + "\"></iframe></body></html>";
    }
}

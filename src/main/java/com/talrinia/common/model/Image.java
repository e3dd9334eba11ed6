/*
 * Holds a listing photo's ids, titles, size and upload status next to several candidate addresses,
 * each set through its own setter. getUrl resolves the one address to load. For a non-original
 * request it first maps the priority to a single CDN path. It then falls back in a fixed order to
 * url, then imageUrl, then pathLocal, and treats null and empty strings alike as absent.
 */
package com.talrinia.common.model;

import android.text.TextUtils;

import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;

/**
 * A photo of a listing, with the paths the media servers give for its sizes.
 */
public class Image extends MediaModel {

    private String imageId;
    private String propertyId;
    private String pathLocal;
    private String title;
    private String imageTitle;
    private String imageUrl;
    private String cdnPath;
    private String cdnPathHd;
    private String cdnPathLarge;
    private String cdnPathMedium;
    private String cdnPathXl;
    private String cdnPathShort;
    private Integer width;
    private Integer height;
    private String url;
    private ApiStatusEnum status;
    private String resizePath;

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public void setPathLocal(String pathLocal) {
        this.pathLocal = pathLocal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCdnPath(String cdnPath) {
        this.cdnPath = cdnPath;
    }

    public void setCdnPathHd(String cdnPathHd) {
        this.cdnPathHd = cdnPathHd;
    }

    public void setCdnPathLarge(String cdnPathLarge) {
        this.cdnPathLarge = cdnPathLarge;
    }

    public void setCdnPathMedium(String cdnPathMedium) {
        this.cdnPathMedium = cdnPathMedium;
    }

    public void setCdnPathXl(String cdnPathXl) {
        this.cdnPathXl = cdnPathXl;
    }

    public void setCdnPathShort(String cdnPathShort) {
        this.cdnPathShort = cdnPathShort;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(ApiStatusEnum status) {
        this.status = status;
    }

    public void setResizePath(String resizePath) {
        this.resizePath = resizePath;
    }

    /**
     * The address to load for the size the priority asks: the CDN path of that size where the
     * server gave one, else the image URL; a photo not uploaded yet loads from its local path.
     */
    public String getUrl(ImageLoadingPriortiesEnum priority, boolean isOriginal) {
        String sized = null;
        // With isOriginal true the switch is skipped, so no CDN size is tried and priority is
        // never read; a null priority is allowed only then, since switching on a null enum throws
        // NullPointerException.
        if (!isOriginal) {
            switch (priority) {
                case HD:
                    sized = cdnPathHd;
                    break;
                case X_LARGE:
                    sized = cdnPathXl;
                    break;
                case LARGE:
                // Paired sizes share one path: LARGE and LARGE_800 both read cdnPathLarge, just as
                // the MEDIUM and SMALL pairs each share theirs.
                case LARGE_800:
                    sized = cdnPathLarge;
                    break;
                case MEDIUM:
                case MEDIUM_400:
                    sized = cdnPathMedium;
                    break;
                case SMALL:
                case SMALL_240:
                    sized = cdnPathShort;
                    break;
                // Any other priority leaves sized null, so the result comes from the fallbacks
                // below.
                default:
                    break;
            }
        }
        // Example: MEDIUM with an empty cdnPathMedium and url set returns url; with cdnPathMedium
        // set it returns that path even when url is set too.
        if (!TextUtils.isEmpty(sized)) {
            return sized;
        }
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }
        // Returned as is, so the result is null when every address, the local path included, is
        // unset.
        return pathLocal;
    }
}

/*
 * Pairs each image size label with the choices an image loader needs: a resize priority for
 * URL-based loading, a priority for loading without a URL, an Api7 size, an IMIGIX priority and a
 * presigned S3 path suffix. Each constant fixes all five at construction and the getters only
 * return them, so the table below is the whole mapping. Constants from HD through IGNORE_RESIZE
 * use SIZE_IGNORE for the Api7 size, while the last four carry a concrete size.
 */
package com.talrinia.common.enums;

public enum ImageLoadingPriortiesEnum {
    /**
     * Arguments in order are type code, with-URL priority, without-URL priority, Api7 size, IMIGIX
     * priority and presigned-URL suffix; HD takes the large presigned suffix, not the full one.
     */
    HD("HD", ImageLoadingPriortiesTypesEnum.RESIZE_HD_URL, ImageLoadingPriortiesTypesEnum.CDN_HD,Api7ImageSizeEnums.SIZE_IGNORE, ImageLoadingPriortiesTypesEnum.IMIGIX_HD_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_LARGE_URL),
    X_LARGE("XL", ImageLoadingPriortiesTypesEnum.RESIZE_X_LARGE_URL, ImageLoadingPriortiesTypesEnum.CDN_X_LARGE,Api7ImageSizeEnums.SIZE_IGNORE,ImageLoadingPriortiesTypesEnum.IMIGIX_X_LARGE_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_FULL_URL),
    LARGE("L", ImageLoadingPriortiesTypesEnum.RESIZE_LARGE_URL, ImageLoadingPriortiesTypesEnum.CDN_LARGE,Api7ImageSizeEnums.SIZE_IGNORE,ImageLoadingPriortiesTypesEnum.IMIGIX_LARGE_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_LARGE_URL),
    MEDIUM("M", ImageLoadingPriortiesTypesEnum.RESIZE_MEDIUM_URL, ImageLoadingPriortiesTypesEnum.CDN_MEDIUM,Api7ImageSizeEnums.SIZE_IGNORE,ImageLoadingPriortiesTypesEnum.IMIGIX_MEDIUM_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_MEDIUM_URL),
    SMALL("S", ImageLoadingPriortiesTypesEnum.RESIZE_SMALL_URL, ImageLoadingPriortiesTypesEnum.CDN_SMALL,Api7ImageSizeEnums.SIZE_IGNORE,ImageLoadingPriortiesTypesEnum.IMIGIX_SMALL_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_SMALL_URL),
    ORIGNAL("O", ImageLoadingPriortiesTypesEnum.RESIZE_ORIGNAL_URL, ImageLoadingPriortiesTypesEnum.CDN_ORIGNAL,Api7ImageSizeEnums.SIZE_IGNORE,ImageLoadingPriortiesTypesEnum.IMIGIX_ORIGNAL_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_FULL_URL),
    /**
     * NO_PRIORITY and IGNORE_RESIZE repeat one sentinel in their three priority slots and fall
     * back to the full presigned suffix.
     */
    NO_PRIORITY("0", ImageLoadingPriortiesTypesEnum.NO_PRIORITY, ImageLoadingPriortiesTypesEnum.NO_PRIORITY,Api7ImageSizeEnums.SIZE_IGNORE,ImageLoadingPriortiesTypesEnum.NO_PRIORITY,ImageLoadingPriortiesTypesEnum.RESIZE_S3_FULL_URL),
    IGNORE_RESIZE("-1", ImageLoadingPriortiesTypesEnum.IGNORE_RESIZE, ImageLoadingPriortiesTypesEnum.IGNORE_RESIZE,Api7ImageSizeEnums.SIZE_IGNORE,ImageLoadingPriortiesTypesEnum.IGNORE_RESIZE,ImageLoadingPriortiesTypesEnum.RESIZE_S3_FULL_URL),

    /**
     * These media sizes skip URL resizing via IGNORE_RESIZE and pick their size through the
     * without-URL media priority and the Api7 size; SMALL_240 uses the thumbnail presigned suffix.
     */
    SMALL_240("S_240", ImageLoadingPriortiesTypesEnum.IGNORE_RESIZE,ImageLoadingPriortiesTypesEnum.MEDIA_SMALL_240,Api7ImageSizeEnums.SIZE_240X180,ImageLoadingPriortiesTypesEnum.IMIGIX_SMALL_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_THUMBNAIL_URL ),
    MEDIUM_400("M_400", ImageLoadingPriortiesTypesEnum.IGNORE_RESIZE, ImageLoadingPriortiesTypesEnum.MEDIA_MEDIUM_400,Api7ImageSizeEnums.SIZE_400x300,ImageLoadingPriortiesTypesEnum.IMIGIX_MEDIUM_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_MEDIUM_URL),
    LARGE_800("L_800", ImageLoadingPriortiesTypesEnum.IGNORE_RESIZE, ImageLoadingPriortiesTypesEnum.MEDIA_LARGE_800,Api7ImageSizeEnums.SIZE_800X600,ImageLoadingPriortiesTypesEnum.IMIGIX_LARGE_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_LARGE_URL),
    /**
     * IGNORE_MEDIA_RESIZE still names an 800x600 Api7 size and the large presigned suffix, even
     * though its media priority is the original one.
     */
    IGNORE_MEDIA_RESIZE("-2", ImageLoadingPriortiesTypesEnum.IGNORE_RESIZE, ImageLoadingPriortiesTypesEnum.MEDIA_ORIGNAL,Api7ImageSizeEnums.SIZE_800X600,ImageLoadingPriortiesTypesEnum.IMIGIX_ORIGNAL_URL,ImageLoadingPriortiesTypesEnum.RESIZE_S3_LARGE_URL);

    /**
     * Short code such as "XL" or "-1"; each constant has a different code.
     */
    private String type;
    /**
     * Unlike the other fields this one is public, so callers can read it without the getter.
     */
    public ImageLoadingPriortiesTypesEnum priorityWithURL;
    private ImageLoadingPriortiesTypesEnum priorityWithoutURL;
    private Api7ImageSizeEnums api7ImageSizeURL;
    private ImageLoadingPriortiesTypesEnum priorityIMIGIX;
    private ImageLoadingPriortiesTypesEnum priorityPresignedUrl;

    ImageLoadingPriortiesEnum(String type , ImageLoadingPriortiesTypesEnum priorityWithURL, ImageLoadingPriortiesTypesEnum priorityWithoutURL, Api7ImageSizeEnums api7ImageSizeURL, ImageLoadingPriortiesTypesEnum priorityIMIGIX,ImageLoadingPriortiesTypesEnum priorityPresignedUrl) {
        this.type = type;
        this.priorityWithURL = priorityWithURL;
        this.priorityWithoutURL = priorityWithoutURL;
        this.api7ImageSizeURL = api7ImageSizeURL;
        this.priorityIMIGIX = priorityIMIGIX;
        this.priorityPresignedUrl = priorityPresignedUrl;
    }

    public Api7ImageSizeEnums getAPI7ImageSizeURL() {
        return api7ImageSizeURL;
    }

    public ImageLoadingPriortiesTypesEnum getPriorityIMIGIX() {
        return priorityIMIGIX;
    }

    public ImageLoadingPriortiesTypesEnum getPriorityPresignedUrl() {
        return priorityPresignedUrl;
    }

    public ImageLoadingPriortiesTypesEnum getPriorityWithURL() {
        return priorityWithURL;
    }

    public ImageLoadingPriortiesTypesEnum getPriorityWithoutURL() {
        return priorityWithoutURL;
    }
    public String getType() {
        return type;
    }


}

package com.talrinia.common.model;

/**
 * An entry of a listing's gallery: an image or a video.
 */
public class MediaModel {


}

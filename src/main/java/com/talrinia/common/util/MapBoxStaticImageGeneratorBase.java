package com.talrinia.common.util;

/**
 * Makes the static map pictures of the listing rows; the app gives its own generator.
 */
public class MapBoxStaticImageGeneratorBase {
}

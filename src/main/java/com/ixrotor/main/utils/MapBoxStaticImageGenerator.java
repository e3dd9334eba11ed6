package com.ixrotor.main.utils;

import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

/**
 * The app's generator of the static map pictures of the listing rows (the home section adapter,
 * browse/MapBoxAdapter, requires the view model to hand out this one).
 */
public class MapBoxStaticImageGenerator extends MapBoxStaticImageGeneratorBase {
}

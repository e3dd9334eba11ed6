package com.talrinia.browselisting.utils;

/**
 * The property types the filters offer.
 */
public class PropertyTypeManager {
}

package com.talrinia.common.util;

/**
 * The icons of the property types; the app gives its own.
 */
public class PropertyTypeDrawableUtilsBase {
}

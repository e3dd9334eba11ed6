package com.ixrotor.main.populararea;

import com.talrinia.common.util.PropertyTypeDrawableUtilsBase;

/**
 * The app's icons of the property types (the add-property wizard hands them to its type step); the
 * module's defaults serve as they are.
 */
public class PropertyTypeDrawableUtils extends PropertyTypeDrawableUtilsBase {
}

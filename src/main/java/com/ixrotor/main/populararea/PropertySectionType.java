package com.ixrotor.main.populararea;

/**
 * The home section a property card was tapped in (HomeScreenActionListener.onPropertyItemSelected).
 */
public enum PropertySectionType {
    RECOMMENDED_PROPERTIES_SECTION,
    RECENTLY_VIEWED_PROPERTIES_SECTION
}

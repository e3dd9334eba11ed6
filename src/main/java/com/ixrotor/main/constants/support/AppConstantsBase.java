package com.ixrotor.main.constants.support;

/**
 * Constants every app flavour shares; constants/PropertyConstants adds the app's own.
 */
public class AppConstantsBase {

    /** The short title of the square-feet area unit (PropertyConstants.getAreaUnitsList). */
    public static final String AREA_UNIT_SHORT_TITLE_SQUARE_FEET = "Sq. Ft.";
}

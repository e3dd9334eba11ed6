package com.ixrotor.main.support;

import com.talrinia.browselisting.BaseFilterConstrainsts;

/**
 * The app's constraints of the listings it shows (the search module's BaseFilterConstrainsts): the
 * home's listing sections are shown with them.
 */
public class PropertyListingConfig extends BaseFilterConstrainsts {
}

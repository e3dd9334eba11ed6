package com.talrinia.browselisting;

/**
 * The constraints of the search filters (the area units a property type allows); the module's
 * default has none.
 */
public class BaseFilterConstrainsts {
}

package com.talrinia.browselisting.utils.ranges;

/**
 * Makes the value ranges the range filters offer; the module's default offers none of its own.
 */
public class RangeGeneratorBase {
}

package com.talrinia.common.model;

/**
 * A location of a listing as the listing JSON names it.
 */
public class Location {


}

package com.talrinia.common.model.api6;

/**
 * The cities an agency may list in.
 */
public class CrossCityModel {


}

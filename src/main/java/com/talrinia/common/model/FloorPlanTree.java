package com.talrinia.common.model;

/**
 * The projects, buildings and floor plans of a floor-plan search.
 */
public class FloorPlanTree {


}

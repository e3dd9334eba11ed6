package com.talrinia.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The projects, buildings and floor plans of a floor-plan search, as a tree: a location holds its
 * projects, a project its floor plans. A floor plan has its picture, bedrooms and size.
 */
public class FloorPlanTree {

    public static final String TYPE_PROJECT = "project";
    public static final String TYPE_FLOOR_PLAN = "floor_plan";

    private String id;
    private String title;
    private String type;
    @SerializedName("image_url")
    private String imageUrl;
    private int beds;
    private double area;
    @SerializedName("area_unit")
    private String areaUnit;
    private List<FloorPlanTree> children;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getBeds() {
        return beds;
    }

    public double getArea() {
        return area;
    }

    public String getAreaUnit() {
        return areaUnit;
    }

    public List<FloorPlanTree> getChildren() {
        return children;
    }

    public boolean isProject() {
        return TYPE_PROJECT.equals(type);
    }

    public boolean isFloorPlan() {
        return TYPE_FLOOR_PLAN.equals(type);
    }
}

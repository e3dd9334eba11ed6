package com.talrinia.networking.models.api6;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.model.api6.PropertyTypeInfo;

import java.util.Map;

/**
 * A new project shown on the home screen, with its title and page address in each language (keyed by
 * language code).
 */
public class ProjectInfoModel {
    @SerializedName("project_id")
    private int projectId;

    @SerializedName("title")
    private Map<String, String> title;

    @SerializedName("url")
    private Map<String, String> url;

    /**
     * The project's property type id, as the feed gives it (text).
     */
    @SerializedName("property_type")
    private String propertyType;

    private PropertyTypeInfo propertyTypeInfo;

    public int getProjectId() {
        return projectId;
    }

    public String getProjectTitle(String language) {
        return title == null ? null : title.get(language);
    }

    public String getProjectUrl(String language) {
        return url == null ? null : url.get(language);
    }

    public String getProperty_type() {
        return propertyType;
    }

    public void setPropertyTypeInfo(PropertyTypeInfo propertyTypeInfo) {
        this.propertyTypeInfo = propertyTypeInfo;
    }
}

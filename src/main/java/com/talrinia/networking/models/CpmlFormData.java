package com.talrinia.networking.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A retargeting campaign's lead form (get_retargeting_campaign_data): its title and its fields.
 */
public class CpmlFormData {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("fields")
    private List<Field> fields;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Field> getFields() {
        return fields;
    }

    /**
     * A field of the form: the name it is sent under, its label, its type (text, text_area, phone,
     * select, with the options to select from) and whether it must be filled.
     */
    public static class Field {
        @SerializedName("name")
        private String name;

        @SerializedName("label")
        private String label;

        @SerializedName("type")
        private String type;

        @SerializedName("required")
        private boolean required;

        @SerializedName("options")
        private List<String> options;

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
        }

        public boolean isRequired() {
            return required;
        }

        public List<String> getOptions() {
            return options;
        }
    }
}

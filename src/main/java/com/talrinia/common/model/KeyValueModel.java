package com.talrinia.common.model;

/**
 * One entry of a fixed choice list: an id, the key sent to the API and a value (a string resource
 * id, or the model the entry stands for).
 */
public class KeyValueModel {

    private int id;
    private String key;
    private Object value;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public KeyValueModel(int id, String key, Object value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }
}

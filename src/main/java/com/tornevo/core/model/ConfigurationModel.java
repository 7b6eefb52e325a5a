package com.tornevo.core.model;

/** A configuration entry of the app, sent and received. */
public class ConfigurationModel {
    private String key;
    private String value;

    public ConfigurationModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public String getValue() { return value; }
}

/*
 * Mutable holder whose name stays null until setName is called.
 */
package com.zendesk.api2.model.internal;

/**
 * Body of a tag autocomplete: the start of the tag name.
 */
public class SearchModel {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

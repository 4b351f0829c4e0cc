/*
 * Has no setters, so its id, display name and stored value can only be read; each one is null
 * until it is filled.
 */
package com.zendesk.api2.model.user;

/**
 * An option of a dropdown user field: its label and value.
 */
public class CustomFieldOption {

    private Long id;
    private String name;
    private String value;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

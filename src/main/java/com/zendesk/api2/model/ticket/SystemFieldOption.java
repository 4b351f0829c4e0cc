/*
 * Pairs a display name with the value sent to the API. The empty constructor leaves both null, and
 * since there are no setters neither can change once set.
 */
package com.zendesk.api2.model.ticket;

/**
 * An option of a system ticket field (status, priority, type): its label and API value.
 */
public class SystemFieldOption {

    private String name;
    private String value;

    public SystemFieldOption() {
    }

    public SystemFieldOption(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

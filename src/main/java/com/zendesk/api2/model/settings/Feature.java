/*
 * A feature reads as disabled when its enabled value is absent.
 */
package com.zendesk.api2.model.settings;

/**
 * One entry of the account features map.
 */
public class Feature {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}

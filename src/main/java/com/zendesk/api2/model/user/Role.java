/*
 * Holds a role's id, name, description and its Configuration with no setters; callers read the
 * Configuration to learn what the role allows.
 */
package com.zendesk.api2.model.user;

/**
 * A custom agent role and what it allows.
 */
public class Role {

    private Long id;
    private String name;
    private String description;
    private Configuration configuration;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}

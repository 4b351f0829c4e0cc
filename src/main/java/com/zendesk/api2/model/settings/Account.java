/*
 * Read-only holder for an account's identity and locale values; nothing in the class assigns them,
 * so each keeps its default until set from outside.
 */
package com.zendesk.api2.model.settings;

public class Account {

    private String url;
    private String name;
    private boolean sandbox;
    private String subdomain;

    /**
     * Boxed, so it is null rather than 0 when absent; unboxing it unchecked throws.
     */
    private Integer timeFormat;

    private String timeZone;

    private Long ownerId;


    public String  getUrl() {
        return url;
    }

    public String  getName() {
        return name;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public String getSubdomain() {
        return subdomain;
    }

    public Integer getTimeFormat() {
        return timeFormat;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Long getOwnerId() {
        return ownerId;
    }


}

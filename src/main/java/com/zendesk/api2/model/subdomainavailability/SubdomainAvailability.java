/*
 * Holds the availability check's success flag, which is false when absent.
 */
package com.zendesk.api2.model.subdomainavailability;

/**
 * Answer of the subdomain availability check.
 */
public class SubdomainAvailability {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}

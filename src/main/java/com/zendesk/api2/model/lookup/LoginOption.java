/*
 * Describes one sign-in choice read from the lookup. The service is read into the LoginType enum,
 * and every field stays as the response gave it, since there are no setters.
 */
package com.zendesk.api2.model.lookup;

import com.zendesk.api2.model.enums.LoginType;

/**
 * One way to sign in: the service and its URL, and the account's own URL for it when it has one.
 */
public class LoginOption {

    private LoginType service;
    private String url;
    private String zendeskUrl;

    public LoginType getService() {
        return service;
    }

    public String getUrl() {
        return url;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }
}

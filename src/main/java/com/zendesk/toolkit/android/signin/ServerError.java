/*
 * Plain holder for the two fields of a server error body, read through getters; no code here sets
 * them.
 */
package com.zendesk.toolkit.android.signin;

/**
 * Error body of a failed request, e.g. {"error": "MobileAccessDisabled", "description": "..."}.
 */
public class ServerError {

    String error;
    String description;

    public String getError() {
        return error;
    }

    public String getDescription() {
        return description;
    }
}

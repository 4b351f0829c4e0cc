/*
 * One entry of an error's base list; Error.getAllErrorMessages() joins the description values.
 */
package com.zendesk.android.error;

public class ErrorMessage {

    private String description;
    private String error;

    public String getDescription() {
        return description;
    }

    public String getError() {
        return error;
    }
}

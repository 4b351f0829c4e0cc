/*
 * API error body that ErrorExtractor fills only through Gson, since there are no setters. That
 * class prefers getAllErrorMessages(), then description, then errorDescription, then error.
 */
package com.zendesk.android.error;

import com.zendesk.util.CollectionUtils;

import java.util.List;

public class Error {

    private String error;
    private String description;
    private ErrorDetails details;
    private String errorDescription;

    public String getError() {
        return error;
    }

    public String getDescription() {
        return description;
    }

    public ErrorDetails getDetails() {
        return details;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * Gets all error messages concatenated into a single string separated by new lines
     *
     * @return a single string of all error messages
     */
    public String getAllErrorMessages() {
        // Returns an empty string when details is null or its base list is empty, and
        // ErrorExtractor then falls back to the other fields.
        if (details != null && CollectionUtils.isNotEmpty(details.getBase())) {
            List<ErrorMessage> errorMessages = details.getBase();
            final StringBuilder allErrorMessages = new StringBuilder();
            for (int i = 0; i < errorMessages.size(); i++) {
                allErrorMessages.append(errorMessages.get(i).getDescription());

                // The separator goes only between entries: descriptions "Invalid" and "Taken" give
                // "Invalid\nTaken", with no trailing newline.
                if (i < errorMessages.size() - 1) {
                    allErrorMessages.append("\n");
                }
            }
            return allErrorMessages.toString();
        } else {
            return "";
        }
    }
}

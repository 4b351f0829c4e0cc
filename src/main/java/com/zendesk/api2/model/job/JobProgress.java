/*
 * Maps each job state to its API string through getApiValue, and shouldLowerCase always returns
 * true for ApiEnum handling.
 */
package com.zendesk.api2.model.job;

import com.zendesk.api2.model.enums.ApiEnum;

/**
 * The "status" of a background job status (read by name, lower case in JSON). A "queued" job is
 * read as WORKING: for the app it is in progress until it completes, fails or is killed.
 */
public enum JobProgress implements ApiEnum {
    /**
     * WORKING is the only constant whose API value differs from its lower-case name.
     */
    WORKING("queued"),
    COMPLETED("completed"),
    FAILED("failed"),
    KILLED("killed");

    private final String apiValue;

    JobProgress(String apiValue) {
        this.apiValue = apiValue;
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }
}

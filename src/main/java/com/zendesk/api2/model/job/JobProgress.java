package com.zendesk.api2.model.job;

/**
 * The "status" of a background job status (read by name, lower case in JSON).
 */
public enum JobProgress {
    WORKING,
    COMPLETED,
    FAILED,
    KILLED
}

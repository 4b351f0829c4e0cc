/*
 * Either field stays null when the response lacks its member. Callers should check the field that
 * matches the request they made.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.job.JobStatus;

import java.util.List;

/**
 * One background job's status, or several (show_many).
 */
public class JobStatusWrapper {

    private JobStatus jobStatus;
    private List<JobStatus> jobStatuses;

    public JobStatus getJobStatus() {
        return jobStatus;
    }

    public List<JobStatus> getJobStatuses() {
        return jobStatuses;
    }
}

/*
 * Status of a background job: identifier, url, total and progress counts, a JobProgress state, a
 * message and per-item JobResult entries, all set once through the constructor with no setters.
 */
package com.zendesk.api2.model.job;

import static com.zendesk.util.CollectionUtils.ensureEmpty;

import java.util.List;

public class JobStatus {

    private String id;
    private String url;
    private int total;
    private int progress;
    private JobProgress status;
    private String message;
    private List<JobResult> results;


    /**
     * Values are stored as given: progress is not checked against total, and the results list is
     * kept as passed rather than copied.
     */
    public JobStatus(final String id, final String url, final int total, final int progress, final JobProgress status, final String message, final List<JobResult> results) {
        this.id = id;
        this.url = url;
        this.total = total;
        this.progress = progress;
        this.status = status;
        this.message = message;
        this.results = results;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getTotal() {
        return total;
    }

    public int getProgress() {
        return progress;
    }

    public JobProgress getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Results pass through ensureEmpty on each read, whereas every other getter returns its field
     * directly.
     */
    public List<JobResult> getResults() {
        return ensureEmpty(results);
    }
}

package com.zendesk.api2.model.job;

/**
 * Outcome for one item of a job; id and success default to 0 and false when unset.
 */
public class JobResult {

    private String title;
    private String action;
    private String errors;
    private long id;
    private boolean success;
    private String status;


    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public String getErrors() {
        return errors;
    }

    public long getId() {
        return id;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getStatus() {
        return status;
    }

}

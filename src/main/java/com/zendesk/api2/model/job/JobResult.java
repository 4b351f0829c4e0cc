package com.zendesk.api2.model.job;

/**
 * Outcome for one item of a job; id, success and errors default to 0, false and empty when unset (a
 * successful item comes without errors).
 */
public class JobResult {

    private String title;
    private String action;
    private String errors = "";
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

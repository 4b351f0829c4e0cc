/*
 * Immutable merge body holding the ids, the target comment and the comment for the merged tickets,
 * all stored as given. The ids list is kept by reference, so changing it after construction
 * changes the request.
 */
package com.zendesk.api2.model.internal;

import java.util.List;

/**
 * Body that merges tickets into a target ticket, with the comments left on both sides.
 */
public class MergeTicketRequest {

    private final List<Long> ids;
    private final String targetComment;
    private final String sourceComment;

    public MergeTicketRequest(List<Long> ids, String targetComment, String sourceComment) {
        this.ids = ids;
        this.targetComment = targetComment;
        this.sourceComment = sourceComment;
    }

    public List<Long> getIds() {
        return ids;
    }

    public String getTargetComment() {
        return targetComment;
    }

    public String getSourceComment() {
        return sourceComment;
    }
}

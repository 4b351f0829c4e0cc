package com.zendesk.api2.model.ticket;

/**
 * A text comment (type "Comment" or none).
 */
public class StandardComment extends Comment {
}

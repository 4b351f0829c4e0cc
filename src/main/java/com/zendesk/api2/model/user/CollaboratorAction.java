/*
 * The two actions a CC or follower change can carry on an update.
 */
package com.zendesk.api2.model.user;

/**
 * Adds (put) or removes (delete) a CC or follower on a ticket update.
 */
public enum CollaboratorAction {
    PUT,
    DELETE
}

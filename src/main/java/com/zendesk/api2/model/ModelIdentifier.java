/*
 * Returns a boxed Long, so compare ids with equals rather than ==.
 */
package com.zendesk.api2.model;

/**
 * A model with an id, so lists of it can be looked up and updated by id.
 */
public interface ModelIdentifier {

    Long getId();
}

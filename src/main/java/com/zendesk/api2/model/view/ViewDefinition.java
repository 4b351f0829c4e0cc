/*
 * The title and identifier are fixed for each definition, and only the count, held as text, can be
 * set.
 */
package com.zendesk.api2.model.view;

/**
 * A list of tickets the user can pick on the home screen: a view or the suspended tickets.
 */
public interface ViewDefinition {

    String getTitle();

    String getIdentifier();

    String getViewCount();

    void setViewCount(String viewCount);
}

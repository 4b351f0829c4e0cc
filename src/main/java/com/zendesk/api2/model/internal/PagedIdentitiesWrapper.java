/*
 * Adds the identities list to the count and page URLs inherited from PagedWrapper.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.user.Identity;

import java.util.List;

/**
 * A page of a user's identities.
 */
public class PagedIdentitiesWrapper extends PagedWrapper {

    private List<Identity> identities;

    public List<Identity> getIdentities() {
        return identities;
    }
}

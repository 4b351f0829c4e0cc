/*
 * Response holder for an organizations list with no paging fields. The list is null when the
 * member is absent.
 */
package com.zendesk.api2.model.internal;

import com.zendesk.api2.model.user.Organization;

import java.util.List;

/**
 * The account's organizations.
 */
public class OrganizationWrapper {

    private List<Organization> organizations;

    public List<Organization> getOrganizations() {
        return organizations;
    }
}

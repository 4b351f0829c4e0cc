/*
 * Hands out one shared Organization object per id. The object is created on first request and kept
 * in a map, so later calls with the same id get the same instance.
 */
package com.zendesk.android.model.cache;

import com.zendesk.android.model.Organization;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a single {@link Organization} instance per organization id.
 */
public class OrganizationCacheImpl implements OrganizationCache {

    private final Map<Long, Organization> organizations = new HashMap<Long, Organization>();
    
    public synchronized Organization getOrganization(Long organizationId) {

        Organization organization = organizations.get(organizationId);

        // A miss creates and stores a new Organization holding only the id. The map gains one
        // entry per distinct id and this class never removes any.
        if (organization == null) {
            organization = new Organization(organizationId);
            organizations.put(organizationId, organization);
        }

        return organization;
    }
}

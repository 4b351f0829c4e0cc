/*
 * Declares the single operation of looking up an Organization by its id.
 */
package com.zendesk.android.model.cache;

import com.zendesk.android.model.Organization;

public interface OrganizationCache { 
    public Organization getOrganization(Long organizationId);
}

/*
 * Lists organizations either all at once or page by page, and fetches a summary of what relates to
 * one organization and a paged list of its users. The paged calls take perPage before page, so
 * mind the argument order when calling them.
 */
package com.zendesk.api2.provider;

import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.internal.PagedUsersWrapper;
import com.zendesk.api2.model.organization.OrganizationRelatedInformation.OrganizationRelated;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.task.ZendeskTask;
import java.util.List;

public interface OrganizationProvider {

    ZendeskTask<List<Organization>> getOrganizations();

    ZendeskTask<PagedData<Organization>> getOrganizations(int perPage, int page);

    ZendeskTask<OrganizationRelated> getOrganizationRelatedInfo(Long id);

    ZendeskTask<PagedUsersWrapper> getOrganizationRelatedUsers(Long organizationId, int perPage, int page);
}

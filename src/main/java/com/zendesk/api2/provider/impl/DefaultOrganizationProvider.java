/*
 * Provides organization reads as ZendeskTask values over a service proxy made from the adapter:
 * the full organization list, one page of organizations with a total count, related information
 * for one organization, and a page of that organization's related users. The first three wrap the
 * service call in an anonymous Task that reads the authentication token when it runs and unwraps
 * the response. The related-users method returns the service's own task, so it reads the token at
 * the moment the method is called.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.internal.OrganizationPagedWrapper;
import com.zendesk.api2.model.internal.OrganizationWrapper;
import com.zendesk.api2.model.internal.PagedUsersWrapper;
import com.zendesk.api2.model.organization.OrganizationRelatedInformation;
import com.zendesk.api2.model.organization.OrganizationRelatedInformation.OrganizationRelated;
import com.zendesk.api2.model.user.Organization;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.OrganizationProvider;
import com.zendesk.api2.service.api.ApiOrganizationService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;

import java.util.List;

import javax.annotation.Nonnull;

public class DefaultOrganizationProvider extends BaseProvider implements OrganizationProvider {


    /**
     * Proxy created once from the adapter and used by every method below.
     */
    private ApiOrganizationService orgService;

    public DefaultOrganizationProvider(ApiAdapter adapter) {
        this.orgService = adapter.create(ApiOrganizationService.class);
    }

    @Override
    public ZendeskTask<List<Organization>> getOrganizations() {
        return ZendeskTask.from(new Task<List<Organization>>() {
            @Override
            public List<Organization> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                OrganizationWrapper orgWrapper =
                        orgService.getOrganizations(getAuthenticationToken()).execute(cancellationSignal);
                // The unpaged call returns the whole list from the wrapper, with no page or count
                // information.
                return orgWrapper.getOrganizations();
            }
        });
    }

    @Override
    public ZendeskTask<PagedData<Organization>> getOrganizations(final int perPage, final int page) {
        return ZendeskTask.from(new Task<PagedData<Organization>>() {
            @Override
            public PagedData<Organization> call(CancellationSignal cancellationSignal) throws Exception {
               OrganizationPagedWrapper pagedWrapper =  orgService.getOrganizations(getAuthenticationToken(), perPage, page)
                                                              .execute(cancellationSignal);
                // Unlike the knowledge-base lists, this PagedData also carries the wrapper's total
                // count. The organizations list is read straight from the wrapper's field.
                return new PagedData<>(pagedWrapper.organizations,
                        page,
                        pagedWrapper.getCount(),
                        pagedWrapper.hasNextPage(),
                        pagedWrapper.hasPreviousPage());
            }

        });
    }

    @Override
    public ZendeskTask<OrganizationRelated> getOrganizationRelatedInfo(final Long id) {
        return ZendeskTask.from(new Task<OrganizationRelated>() {
            @Override
            public OrganizationRelated call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                OrganizationRelatedInformation organizationRelatedInformation = orgService.getRelatedInformationForOrganization(getAuthenticationToken(), id).execute(cancellationSignal);
                // Only the related part of the returned information reaches the caller.
                return organizationRelatedInformation.getRelated();
            }
        });
    }

    @Override
    public ZendeskTask<PagedUsersWrapper> getOrganizationRelatedUsers(Long organizationId, int perPage, int page) {
        // No Task wrapper here, so getAuthenticationToken runs now, when this method is called.
        // The other methods read the token later, when their task runs.
        return orgService.getRelatedUsersForOrganization(getAuthenticationToken(), organizationId, perPage, page);
    }
}

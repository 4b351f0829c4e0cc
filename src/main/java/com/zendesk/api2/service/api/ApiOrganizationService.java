/*
 * Reads organizations, either in one unpaged call or by page size and page, as well as the related
 * information and member users of one organization. The two getOrganizations overloads hit the
 * same path. Only the second sends per_page and page, and each parses into its own wrapper type.
 */
package com.zendesk.api2.service.api;

import com.zendesk.api2.model.internal.OrganizationPagedWrapper;
import com.zendesk.api2.model.internal.OrganizationWrapper;
import com.zendesk.api2.model.internal.PagedUsersWrapper;
import com.zendesk.api2.model.organization.OrganizationRelatedInformation;
import com.zendesk.api2.task.ZendeskTask;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiOrganizationService {

    @GET("/api/v2/organizations.json")
    ZendeskTask<OrganizationWrapper> getOrganizations(@Header("Authorization") String authentication);

    @GET("/api/v2/organizations.json")
    ZendeskTask<OrganizationPagedWrapper> getOrganizations(@Header("Authorization") String authentication, @Query("per_page") int perPage, @Query("page") int page);

    /**
     * organizationId is boxed, so a null value makes Retrofit throw when the call is built instead
     * of sending a request.
     */
    @GET("/api/v2/organizations/{id}/related.json")
    ZendeskTask<OrganizationRelatedInformation> getRelatedInformationForOrganization(@Header("Authorization") String authentication, @Path("id") Long organizationId);

    /**
     * Paged like the list call: per_page sets how many users come back and page picks which slice.
     */
    @GET("/api/v2/organizations/{id}/users.json")
    ZendeskTask<PagedUsersWrapper> getRelatedUsersForOrganization(@Header("Authorization") String authentication, @Path("id") Long organizationId,
            @Query("per_page") int perPage, @Query("page") int page);
}

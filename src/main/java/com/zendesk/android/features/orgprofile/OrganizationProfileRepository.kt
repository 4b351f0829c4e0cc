/*
 * Supplies the presenter's data: group names come from the local user cache, and related ticket
 * and user counts come from the organization provider, converted to an Observable for the
 * presenter's Rx chain.
 */
package com.zendesk.android.features.orgprofile

import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.ext.toObservable
import com.zendesk.android.features.orgprofile.OrganizationProfileContract.Repository
import com.zendesk.api2.model.organization.OrganizationRelatedInformation.OrganizationRelated
import com.zendesk.api2.provider.OrganizationProvider
import rx.Observable

class OrganizationProfileRepository(
    private val userCache: UserCache,
    private val organizationProvider: OrganizationProvider
) : Repository {

    override fun getGroupName(groupId: Long): String {
        // A group missing from the cache gives an empty string, shown as a dash in its row.
        return userCache.getGroupNameById(groupId) ?: ""
    }

    override fun getOrganizationRelatedInformation(organizationId: Long): Observable<OrganizationRelated> {
        return organizationProvider.getOrganizationRelatedInfo(organizationId).toObservable()
    }
}

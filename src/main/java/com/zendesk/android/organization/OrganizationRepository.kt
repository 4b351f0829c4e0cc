/*
 * Loads the organizations available to the current account and whether the user settings allow
 * multiple organizations. The two lookups run concurrently: one pages through the organization
 * provider and keeps only names and ids, the other reads the account configuration on the IO
 * dispatcher.
 */
package com.zendesk.android.organization

import com.zendesk.android.ext.await
import com.zendesk.android.user.ZendeskAccountManager
import com.zendesk.api2.model.PagedData
import com.zendesk.api2.model.user.Organization as Organization2
import com.zendesk.api2.provider.OrganizationProvider
import com.zendesk.base.coroutines.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class OrganizationRepository @Inject constructor(
    private val organizationProvider: OrganizationProvider,
    private val zendeskAccountManager: ZendeskAccountManager,
    private val coroutineDispatchers: CoroutineDispatchers
) {

    /**
     * Both lookups start before either is awaited; if one fails, coroutineScope cancels the other
     * and rethrows.
     */
    suspend fun availableOrganizationsData(): AvailableOrganizationsData = coroutineScope {
        val organizationsAsync = async { fetchAllOrganizations() }
        val featureFlagAsync = async { fetchMultipleOrganizationsSupported() }
        AvailableOrganizationsData(
            organizations = organizationsAsync.await(),
            multipleOrganizationsSupported = featureFlagAsync.await()
        )
    }

    internal suspend fun fetchAllOrganizations(): List<Organization> {
        val allOrganizations = mutableListOf<Organization2>()
        // Pages are 1-based; the do-while always sends at least one request, even when there are
        // no organizations.
        var currentPage = 1
        var pagedList: PagedData<Organization2>

        // Keep requesting pages until the API reports no further page.
        do {
            pagedList = fetchOrganization(currentPage)
            allOrganizations.addAll(pagedList.data)
            currentPage++
        } while (pagedList.hasNextPage())

        return allOrganizations.map { Organization(it.name, it.id) }
    }

    /**
     * Page size is fixed at 100, so 250 organizations take three requests.
     */
    private suspend fun fetchOrganization(currentPage: Int): PagedData<Organization2> = organizationProvider.getOrganizations(
        100,
        currentPage
    ).await()

    /**
     * toBlocking blocks the thread, hence the IO dispatcher; a null config or any missing settings
     * level yields false.
     */
    internal suspend fun fetchMultipleOrganizationsSupported(): Boolean = withContext(coroutineDispatchers.io) {
        zendeskAccountManager
            .accountConfig
            .toBlocking()
            .firstOrDefault(null)?.settings?.user?.isMultipleOrganizations == true
    }

}

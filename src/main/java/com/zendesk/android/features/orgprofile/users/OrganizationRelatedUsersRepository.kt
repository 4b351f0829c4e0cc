/*
 * Loads one page of an organization's users from the organization provider, with 10 users per
 * page. It turns each response into a UsersResult that carries the users, the requested page and
 * whether another page exists.
 */
package com.zendesk.android.features.orgprofile.users

import com.zendesk.android.ext.toObservable
import com.zendesk.android.features.users.UsersListContract
import com.zendesk.android.features.users.UsersResult
import com.zendesk.api2.provider.OrganizationProvider
import rx.Observable

class OrganizationRelatedUsersRepository(
    private val id: Long,
    private val organizationProvider: OrganizationProvider
) : UsersListContract.Repository {

    override fun loadUsers(page: Int): Observable<UsersResult> {
        return organizationProvider
            .getOrganizationRelatedUsers(id, PER_PAGE, page)
            .toObservable()
            .map {
                val users = it.users
                // Whether the list can load more comes from the response, not from counting users.
                // For example, a last page with exactly 10 users is still marked as final.
                val hasNextPage = it.hasNextPage()
                UsersResult(users, page, hasNextPage)
            }
    }

    companion object {
        const val PER_PAGE = 10
    }
}

/*
 * Navigates from the profile screen by launching the ticket list or related user list screen with
 * the organization's name, id and count text.
 */
package com.zendesk.android.features.orgprofile

import android.content.Context
import com.zendesk.android.features.orgprofile.OrganizationProfileContract.Router
import com.zendesk.android.features.orgprofile.tickets.OrganizationTicketsActivity
import com.zendesk.android.features.orgprofile.users.OrganizationRelatedUsersActivity

class OrganizationProfileRouter(private val context: Context) : Router {

    override fun goToOrganizationTickets(organizationName: String, organizationId: Long, ticketsCount: String) {
        OrganizationTicketsActivity.launch(context, organizationName, organizationId, ticketsCount)
    }

    override fun goToOrganizationUsers(organizationName: String, organizationId: Long, usersCount: String) {
        // This launcher takes the id before the name, unlike the tickets one.
        OrganizationRelatedUsersActivity.launch(context, organizationId, organizationName, usersCount)
    }
}

/*
 * Decides whether a set of tickets may be quick-merged and how merge destinations must be limited.
 * allowedToMerge looks up each id in the local data source and rejects the set if any ticket it
 * finds lacks merge permission. If either CC setting is on, it returns Enabled. Otherwise the
 * result depends on the requesters' roles, read from the user cache.
 */
package com.zendesk.android.features.quickmerge

import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.datasource.DataSource
import com.zendesk.android.util.AccountUtil
import com.zendesk.android.util.UsersUtil
import com.zendesk.api2.model.ticket.Ticket

class QuickMergeRules(
    private val dataSource: DataSource<Ticket, Long>,
    private val accountUtil: AccountUtil,
    private val userCache: UserCache
) {

    fun allowedToMerge(ticketIds: List<Long>): QuickMergeResult {
        // Ids that are missing from the data source are dropped, so an empty or wholly unknown
        // list passes the permission loop and goes on to the CC and requester checks.
        val ticketList = ticketIds.mapNotNull { dataSource.getItemById(it) }
        // check is merge permitted
        ticketList.forEach {
            if(!checkCanMergeTicket(it)) {
                return QuickMergeResult.Disabled
            }
        }

        // if CC is enabled and the ticket requesters don't matter
        if (isLegacyOrEmailCCsEnabled()) {
            return QuickMergeResult.Enabled
        }

        val requesterIds = ticketList.mapNotNull { it.requesterId }.distinct()
        val users = userCache.getUsers(requesterIds)

        return when {
            // for some reason no data. Have to assume true otherwise user won't be
            // able to select any tickets
            users.isEmpty() -> QuickMergeResult.Enabled
            users.all { UsersUtil.isAgent(it.role) } -> QuickMergeResult.Enabled
            // A single end-user requester allows merging only into that requester's tickets:
            // tickets all from user 42 give EnabledWithFilter([42]). Two different end users, or a
            // mix of agents and end users, give Disabled.
            users.all { UsersUtil.isEndUser(it.role) } && requesterIds.size == 1 -> {
                QuickMergeResult.EnabledWithFilter(requesterIds)
            }
            else -> QuickMergeResult.Disabled
        }
    }

    private fun checkCanMergeTicket(ticket: Ticket?): Boolean {
        return ticket?.permissions?.canMergeTicket() ?: false
    }

    private fun isLegacyOrEmailCCsEnabled(): Boolean {
        return accountUtil.isCCsEnabled() || accountUtil.isEmailCcsEnabled()
    }
}

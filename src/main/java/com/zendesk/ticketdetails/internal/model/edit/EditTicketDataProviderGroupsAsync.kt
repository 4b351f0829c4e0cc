/*
 * Suspends on groupsProvider and returns its list of groups unfiltered.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.group.Group

internal suspend fun EditTicketDataProvider.groupsAsync(): List<Group> {
    return groupsProvider.getGroups()
}

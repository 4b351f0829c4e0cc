/*
 * Returns the current user id by suspending on currentUserIdProvider's lookup.
 */
package com.zendesk.ticketdetails.internal.model.edit

internal suspend fun EditTicketDataProvider.currentUserIdAsync(): Long {
    return currentUserIdProvider.getCurrentUserId()
}

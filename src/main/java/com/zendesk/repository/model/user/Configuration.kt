/*
 * Pairs a user's ticket comment access with their end-user profile access level.
 */
package com.zendesk.repository.model.user

data class Configuration(
    val ticketCommentAccess: TicketCommentAccess,
    val endUserProfileAccess: EndUserProfileAccess,
)

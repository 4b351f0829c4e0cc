/*
 * Holds a ticket name plus an optional reporter and avatar.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.avatar.AvatarData

data class TicketHeaderState(
    val ticketName: String,
    val reporter: String?,
    val avatarData: AvatarData?
)

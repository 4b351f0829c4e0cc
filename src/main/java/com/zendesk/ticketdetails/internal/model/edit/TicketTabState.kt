/*
 * Pairs a ticket tab with its optional badge; null means no badge.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.ticketdetails.internal.TicketTab

internal data class TicketTabState(
    val tab: TicketTab,
    val badgeState: TicketTabBadgeState?,
)

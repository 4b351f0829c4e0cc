/*
 * Maps each internal removal action to the public TicketRemovalAction of the same name, and the
 * exhaustive when fails to compile if an internal value lacks a mapping.
 */
@file:JvmName("TicketDetailsNavigatorKt")

package com.zendesk.ticketdetails.internal.navigation

import com.zendesk.ticketdetails.TicketRemovalAction
import com.zendesk.ticketdetails.internal.TicketRemovalAction as InternalTicketRemovalAction

internal fun InternalTicketRemovalAction.toTicketRemovalAction(): TicketRemovalAction = when (this) {
    InternalTicketRemovalAction.DELETE ->
        TicketRemovalAction.DELETE

    InternalTicketRemovalAction.MARK_AS_SPAM ->
        TicketRemovalAction.MARK_AS_SPAM
}

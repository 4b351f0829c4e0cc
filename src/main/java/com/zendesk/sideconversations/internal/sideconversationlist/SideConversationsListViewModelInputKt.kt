/*
 * Builds the list screen's input from the navigation route stored in a SavedStateHandle.
 */
@file:JvmName("SideConversationsListViewModelInputKt")

package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.zendesk.android.navigation.Destination
import com.zendesk.sideconversations.model.TicketId

internal fun SavedStateHandle.getSideConversationsListViewModelInput(): SideConversationsListViewModelInput {
    val ticketId = toRoute<Destination.SideConversationsList>().ticketId
    // The route's ticket id is nullable, and a missing one throws here instead of giving an input
    // without a ticket.
    return SideConversationsListViewModelInput(TicketId(ticketId!!))
}

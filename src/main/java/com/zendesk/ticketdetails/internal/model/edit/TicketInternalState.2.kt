package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.asLong
import com.zendesk.conversations.model.asStatus
import com.zendesk.conversations.model.statusCategory
import com.zendesk.repository.model.ticket.Via
import com.zendesk.ticketdetails.internal.model.channel.ResponseChannelConfig

/**
 * Fails fast: check throws IllegalStateException unless ticketInfo is Edit, and the !! throws if
 * originalFields has no TicketId entry.
 */
internal val TicketInternalState.ticketId: Long
    get() {
        check(ticketInfo is TicketInfo.Edit)
        return originalFields[FieldIdentifier.Static.TicketId]!!.asLong()
    }

internal val TicketInternalState.ticketSubject: String?
    get() {
        check(ticketInfo is TicketInfo.Edit)
        return (ticketInfo as TicketInfo.Edit).subject
    }

internal val TicketInternalState.ticketDescription: String?
    get() {
        check(ticketInfo is TicketInfo.Edit)
        return (ticketInfo as TicketInfo.Edit).description
    }

internal val TicketInternalState.via: Via
    get() {
        check(ticketInfo is TicketInfo.Edit)
        return (ticketInfo as TicketInfo.Edit).via
    }

/**
 * Unlike the Edit-only getters, this does not check ticketInfo and yields null when no requester
 * is present.
 */
internal val TicketInternalState.originalRequesterId: Long?
    get() = originalFields[FieldIdentifier.Static.Requester]?.asLong()

/**
 * The ticket is locked while a submit or reload is running or a chat is in progress.
 */
internal val TicketInternalState.canTicketBeChanged: Boolean
    get() = !this.submitInProgress && !this.chatInProgress

/**
 * Status keys are Dynamic, so the first entry is matched by type; with no status entry this is
 * false.
 */
internal val TicketInternalState.isTicketClosed: Boolean
    get() = originalFields.entries
        .firstOrNull { it.key is FieldIdentifier.Dynamic.Status }
        ?.value
        ?.asStatus()
        ?.statusCategory == TicketStatusCategory.CLOSED

internal val TicketInternalState.submitInProgress: Boolean
    get() = when (submitState) {
        // The when has no else branch, so a new SubmitState must be classified here before it
        // compiles.
        TicketInternalState.SubmitState.Disabled,
        TicketInternalState.SubmitState.None -> false
        TicketInternalState.SubmitState.SendingUpdates,
        is TicketInternalState.SubmitState.Reloading -> true
    }

internal fun TicketInternalState.findResponseChannelConfig(channel: ResponseChannel): ResponseChannelConfig? =
    availableChannels.find { it.channel == channel }

// The state is ready once it differs from the empty state in anything other than the current time.
internal val TicketInternalState.isReady: Boolean
    get() = this != TicketInternalState.EMPTY.copy(currentTime = currentTime)

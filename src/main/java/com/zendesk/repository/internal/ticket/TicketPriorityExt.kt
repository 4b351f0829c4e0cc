/*
 * Translates ticket priority both ways between the supportclassic enum and the conversations enum,
 * each constant mapping to the one with the same name, so a round trip returns the original value
 * (HIGH becomes HIGH and converts back to HIGH).
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.conversations.model.TicketPriority
import com.zendesk.supportclassic.model.TicketPriority as SupportClassicTicketPriority

/**
 * Extension that converts TicketPriority from supportclassic-model to networking module
 */
internal fun SupportClassicTicketPriority.toNetworkingModel(): TicketPriority = when (this) {
    // The when has no else branch, so a new priority in the source enum stops compilation until a
    // branch is added here.
    SupportClassicTicketPriority.URGENT -> TicketPriority.URGENT
    SupportClassicTicketPriority.HIGH -> TicketPriority.HIGH
    SupportClassicTicketPriority.NORMAL -> TicketPriority.NORMAL
    SupportClassicTicketPriority.LOW -> TicketPriority.LOW
}

/**
 * Extension that converts TicketPriority from networking module to supportclassic-model
 */
internal fun TicketPriority.toClassicModel(): SupportClassicTicketPriority = when (this) {
    TicketPriority.URGENT -> SupportClassicTicketPriority.URGENT
    TicketPriority.HIGH -> SupportClassicTicketPriority.HIGH
    TicketPriority.NORMAL -> SupportClassicTicketPriority.NORMAL
    TicketPriority.LOW -> SupportClassicTicketPriority.LOW
}

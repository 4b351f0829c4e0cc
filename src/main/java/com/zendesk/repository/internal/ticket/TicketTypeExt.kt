/*
 * Maps ticket types both ways between the supportclassic and conversations enums, each constant to
 * the one with the same name, so each conversion undoes the other.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.conversations.model.TicketType
import com.zendesk.supportclassic.model.TicketType as SupportClassicTicketType

/**
 * Extension that converts TicketType from supportclassic-model to networking module
 */
internal fun SupportClassicTicketType.toNetworkingModel(): TicketType = when (this) {
    SupportClassicTicketType.TASK -> TicketType.TASK
    SupportClassicTicketType.INCIDENT -> TicketType.INCIDENT
    SupportClassicTicketType.QUESTION -> TicketType.QUESTION
    SupportClassicTicketType.PROBLEM -> TicketType.PROBLEM
}

/**
 * Extension that converts TicketType from networking module to supportclassic-model
 */
internal fun TicketType.toClassicModel(): SupportClassicTicketType = when (this) {
    // The branch order differs from the reverse function, but this has no effect because each
    // branch matches by constant, not by position.
    TicketType.PROBLEM -> SupportClassicTicketType.PROBLEM
    TicketType.INCIDENT -> SupportClassicTicketType.INCIDENT
    TicketType.QUESTION -> SupportClassicTicketType.QUESTION
    TicketType.TASK -> SupportClassicTicketType.TASK
}

/*
 * Converts ticket status categories among three enums: the supportclassic model, the conversations
 * model and the repository cache model. The conversations enum sits in the middle, since no direct
 * supportclassic-to-cache conversion exists here. A classic PENDING reaches the cache as PENDING
 * by calling toNetworkingModel and then toCacheModel. Each branch maps a constant to the one with
 * the same name, so converting with one function and back with its partner returns the starting
 * value.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.repository.cache.model.TicketStatusCategory as CacheTicketStatusCategory
import com.zendesk.supportclassic.model.TicketStatusCategory as SupportClassicTicketStatusCategory

/**
 * Extension that converts TicketStatusCategory from supportclassic-model to networking module
 */
internal fun SupportClassicTicketStatusCategory.toNetworkingModel(): TicketStatusCategory =
    when (this) {
        // This is an exhaustive when with no else, so adding a status to the supportclassic enum
        // breaks compilation here until it is mapped.
        SupportClassicTicketStatusCategory.NEW -> TicketStatusCategory.NEW
        SupportClassicTicketStatusCategory.OPEN -> TicketStatusCategory.OPEN
        SupportClassicTicketStatusCategory.PENDING -> TicketStatusCategory.PENDING
        SupportClassicTicketStatusCategory.HOLD -> TicketStatusCategory.HOLD
        SupportClassicTicketStatusCategory.SOLVED -> TicketStatusCategory.SOLVED
        SupportClassicTicketStatusCategory.CLOSED -> TicketStatusCategory.CLOSED
    }

/**
 * Extension that converts TicketStatusCategory from networking module to supportclassic-model
 */
internal fun TicketStatusCategory.toClassicModel(): SupportClassicTicketStatusCategory = when (this) {
    // This reverses toNetworkingModel above, constant for constant, so neither direction loses
    // information.
    TicketStatusCategory.NEW -> SupportClassicTicketStatusCategory.NEW
    TicketStatusCategory.OPEN -> SupportClassicTicketStatusCategory.OPEN
    TicketStatusCategory.PENDING -> SupportClassicTicketStatusCategory.PENDING
    TicketStatusCategory.HOLD -> SupportClassicTicketStatusCategory.HOLD
    TicketStatusCategory.SOLVED -> SupportClassicTicketStatusCategory.SOLVED
    TicketStatusCategory.CLOSED -> SupportClassicTicketStatusCategory.CLOSED
}

/**
 * Extension that converts TicketStatusCategory from networking module to repository-cache module
 */
internal fun TicketStatusCategory.toCacheModel(): CacheTicketStatusCategory = when (this) {
    // toPublicModel below reverses this mapping, so a CLOSED written through this branch reads
    // back as CLOSED.
    TicketStatusCategory.NEW -> CacheTicketStatusCategory.NEW
    TicketStatusCategory.OPEN -> CacheTicketStatusCategory.OPEN
    TicketStatusCategory.PENDING -> CacheTicketStatusCategory.PENDING
    TicketStatusCategory.HOLD -> CacheTicketStatusCategory.HOLD
    TicketStatusCategory.SOLVED -> CacheTicketStatusCategory.SOLVED
    TicketStatusCategory.CLOSED -> CacheTicketStatusCategory.CLOSED
}

/**
 * Extension that converts TicketStatusCategory from repository-cache module to networking module
 */
internal fun CacheTicketStatusCategory.toPublicModel(): TicketStatusCategory = when (this) {
    // The same six constants are handled here as in every other function in this file. A status
    // added to only one of the three enums fails to compile wherever it is missing.
    CacheTicketStatusCategory.NEW -> TicketStatusCategory.NEW
    CacheTicketStatusCategory.OPEN -> TicketStatusCategory.OPEN
    CacheTicketStatusCategory.PENDING -> TicketStatusCategory.PENDING
    CacheTicketStatusCategory.HOLD -> TicketStatusCategory.HOLD
    CacheTicketStatusCategory.SOLVED -> TicketStatusCategory.SOLVED
    CacheTicketStatusCategory.CLOSED -> TicketStatusCategory.CLOSED
}

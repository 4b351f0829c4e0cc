package com.zendesk.ticketdetails.internal.macros

/**
 * Holds data required for initialization of the [MacrosViewModel].
 */
internal data class MacroViewModelInput(
    val ticketId: Long,
    val requesterId: Long,
    val groupId: Long?,
    val tags: List<String> = emptyList(),
    val followers: List<Long> = emptyList(),
)

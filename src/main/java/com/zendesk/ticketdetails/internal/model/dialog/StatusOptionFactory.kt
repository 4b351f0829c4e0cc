package com.zendesk.ticketdetails.internal.model.dialog

/**
 * A fun interface, so a lambda can implement it. T is bound to non-null types.
 */
internal fun interface StatusOptionFactory<T : Any> {
    fun toDialogOption(status: T, isSelected: Boolean): PropertyDialogOption
}

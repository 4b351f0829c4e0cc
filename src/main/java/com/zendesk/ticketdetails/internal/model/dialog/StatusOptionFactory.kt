package com.zendesk.ticketdetails.internal.model.dialog

/**
 * A fun interface, so a lambda can implement it.
 */
internal fun interface StatusOptionFactory<T> {
    fun toDialogOption(status: T, isSelected: Boolean): PropertyDialogOption
}

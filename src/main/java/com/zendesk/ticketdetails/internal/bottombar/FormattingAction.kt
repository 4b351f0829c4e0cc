/*
 * One formatting button's kind and whether it is currently active.
 */
package com.zendesk.ticketdetails.internal.bottombar

internal data class FormattingAction(
    val type: FormatTextActionType,
    val selected: Boolean,
)

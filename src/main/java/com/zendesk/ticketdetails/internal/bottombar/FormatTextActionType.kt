/*
 * Kinds of text formatting buttons shown in the bottom bar.
 */
package com.zendesk.ticketdetails.internal.bottombar

internal enum class FormatTextActionType {
    ARROW_LEFT,

    BOLD,

    ITALIC,

    UNDERLINE,
}

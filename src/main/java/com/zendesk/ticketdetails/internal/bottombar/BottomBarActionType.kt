/*
 * Kinds of action the bottom bar can offer, five in all.
 */
package com.zendesk.ticketdetails.internal.bottombar

internal enum class BottomBarActionType {
    TAKE_PHOTO,
    ADD_ATTACHMENT,
    MENTION_USER,
    APPLY_MACRO,
    FORMAT_TEXT
}

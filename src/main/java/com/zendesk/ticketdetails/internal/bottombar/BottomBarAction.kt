/*
 * Pairs a bottom-bar action kind with whether it is currently enabled.
 */
package com.zendesk.ticketdetails.internal.bottombar

internal data class BottomBarAction(
    val type: BottomBarActionType,
    val enabled: Boolean
)

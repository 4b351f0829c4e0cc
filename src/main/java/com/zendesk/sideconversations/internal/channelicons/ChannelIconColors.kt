/*
 * Fixed ARGB icon backgrounds: one per external channel, white for tickets, gray for closed
 * conversations.
 */
package com.zendesk.sideconversations.internal.channelicons

import androidx.compose.ui.graphics.Color

internal object ChannelIconColors {
    val emailBackground = Color(0xFF00A656)
    val slackBackground = Color(0xFF4A154B)
    val teamsBackground = Color(0xFF464EB8)

    val ticketBackground = Color(0xFFFFFFFF)

    val closedConversationBackground = Color(0xFF7D8792)
}

/*
 * Maps each side conversation channel to the channel type string reported with the side
 * conversation viewed analytics event.
 */
package com.zendesk.sideconversations.internal.analytics

import com.zendesk.sideconversations.SideConversationChannel

/**
 * The when has no else branch, so adding a channel without a mapping fails to compile.
 */
internal fun SideConversationChannel.toAnalyticsString(): String = when (this) {
    SideConversationChannel.EMAIL -> AnalyticsEvents.SideConversationViewed.ChannelType.EMAIL
    SideConversationChannel.SLACK -> AnalyticsEvents.SideConversationViewed.ChannelType.SLACK
    SideConversationChannel.TEAMS -> AnalyticsEvents.SideConversationViewed.ChannelType.TEAMS
    SideConversationChannel.CHILD_TICKET -> AnalyticsEvents.SideConversationViewed.ChannelType.CHILD_TICKET
}

/*
 * Supplies Compose previews with six ChannelIconData values, each copied from
 * exampleChannelIconData with its channel, status or both changed.
 */
package com.zendesk.sideconversations.internal.channelicons

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.model.StatusState

/**
 * Only the base example and Slack appear with both statuses; Teams and child ticket keep the
 * example's status.
 */
internal class ChannelIconDataProvider : CollectionPreviewParameterProvider<ChannelIconData>(
    listOf(
        exampleChannelIconData,
        exampleChannelIconData.copy(status = StatusState.CLOSED),
        exampleChannelIconData.copy(channel = SideConversationChannel.SLACK),
        exampleChannelIconData.copy(channel = SideConversationChannel.SLACK, status = StatusState.CLOSED),
        exampleChannelIconData.copy(channel = SideConversationChannel.TEAMS),
        exampleChannelIconData.copy(channel = SideConversationChannel.CHILD_TICKET),
    ),
)

/*
 * Supplies six SideConversationListItemState samples for Compose previews, each built from the
 * shared Previews.sideConversationListItem through data-class copy. The variants cover the
 * unchanged item, the Slack channel, the closed status alone and combined with Slack, an overlong
 * subject, and a short subject paired with a short last message.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.internal.Previews
import com.zendesk.sideconversations.internal.sideconversationlist.state.LastMessage
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationListItemState
import com.zendesk.sideconversations.model.StatusState
import com.zendesk.sideconversations.model.Subject

internal class SideConversationsItemProvider : CollectionPreviewParameterProvider<SideConversationListItemState>(
    Previews.sideConversationListItem.let { sideConversationListItem ->
        listOf(
            sideConversationListItem,
            sideConversationListItem.copy(channel = SideConversationChannel.SLACK),
            sideConversationListItem.copy(status = StatusState.CLOSED),
            sideConversationListItem.copy(status = StatusState.CLOSED, channel = SideConversationChannel.SLACK),
            sideConversationListItem.copy(subject = Subject("Very long Subject Very long Subject Very long Subject Very long Subject Very long Subject Very long Subject Very long Subject ")),
            sideConversationListItem.copy(subject = Subject("short"), lastMessage = LastMessage("short"))
        )
    }
)

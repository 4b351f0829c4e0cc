/*
 * Supplies a fixed list of top bar states to Compose previews. Each entry is a copy of one shared
 * example with only the channel, status, title or description changed, so one preview is rendered
 * for each entry, in list order.
 */
package com.zendesk.sideconversations.internal.topbar

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.model.StatusState

/**
 * The eight entries are: the base state, Slack channel, closed status, Slack and closed together,
 * an overlong title, an overlong description, a null channel, and a null channel with a null
 * status.
 */
internal class SideConversationsTopBarProvider :
    CollectionPreviewParameterProvider<TopBarState>(
        listOf(
            exampleTopBarState,
            exampleTopBarState.copy(channel = SideConversationChannel.SLACK),
            exampleTopBarState.copy(status = StatusState.CLOSED),
            exampleTopBarState.copy(channel = SideConversationChannel.SLACK, status = StatusState.CLOSED),
            exampleTopBarState.copy(
                title = TopBarTitle(
                    "Very long Very long Very long Very long Very long Very long Very long Very long Very long Very long Very long Very long Very long Very long ",
                ),
            ),
            exampleTopBarState.copy(
                description = TopBarDescription(
                    "Very long Very long Very long Very long Very long Very long Very long ",
                ),
            ),
            exampleTopBarState.copy(channel = null),
            exampleTopBarState.copy(channel = null, status = null),
        ),
    )

/*
 * Maps each conversation item to its UI: messages go to a message bubble with the action callback,
 * timestamps to a timestamp bubble, and the two separator kinds to fixed-height spacers, plus a
 * helper that turns audio state into a recording action.
 */
package com.zendesk.conversations

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendesk.conversations.internal.bubble.conversationitem.ConversationItemMessage
import com.zendesk.conversations.internal.bubble.conversationitem.ConversationItemTimestamp
import com.zendesk.conversations.internal.timestamp.BubbleTimestamp
import com.zendesk.conversations.model.AudioState
import com.zendesk.conversations.model.ConversationItem
import com.zendesk.conversations.model.ConversationItemAction

/**
 * UI for a single conversation item
 *
 * @param item Conversation UI object to render
 * @param onViewAction Handles ConversationItem actions
 */
@Composable
fun ConversationItem(
    item: ConversationItem,
    onViewAction: (ConversationItemAction) -> Unit
) {
    // Only the message branch gets the action callback, along with the message metadata; the other
    // branches ignore onViewAction.
    when (item) {
        is ConversationItem.Message ->
            ConversationItemMessage(
                item.message.metadata,
                onViewAction
            )
        is ConversationItem.Timestamp ->
            ConversationItemTimestamp(
                timestampContent = {
                    BubbleTimestamp(
                        formattedTimestamp = item.formattedTimestamp
                    )
                }
            )

        // Separators are matched as single objects, not by type; the gap is 4 dp between messages
        // against 12 dp between groups.
        ConversationItem.MessagesSeparator ->
            Spacer(
                modifier = Modifier.height(4.dp)
            )

        ConversationItem.GroupsSeparator ->
            Spacer(
                modifier = Modifier.height(12.dp)
            )
    }
}

/**
 * A null playbackState counts as not playing, so it falls through to Play.
 */
private fun AudioState.getAudioAction(): ConversationItemAction.Recording =
    if (playbackState?.isPlaying == true) {
        ConversationItemAction.Recording.Pause
    } else {
        // Pause carries no id, while Play carries this state's recordingId.
        ConversationItemAction.Recording.Play(
            recordingId
        )
    }

/*
 * Renders one message through FullWidthLayout, wrapped in a content color and a content alpha that
 * are both chosen from the message status, so nested content picks them up.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable

import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.conversations.internal.bubble.message.content.ProvideContentColor
import com.zendesk.conversations.model.ConversationItemAction
import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageStatus

@Composable
internal fun ConversationItemMessage(
    metadata: MessageMetadata,
    onViewAction: (ConversationItemAction) -> Unit = {}
) {
    ProvideContentColor(
        messageStatus = metadata.messageStatus
    ) {
        // SENDING maps to ContentAlpha.medium and every other status to ContentAlpha.high.
        ProvideContentAlpha(
            alpha = metadata.messageStatus.toContentAlpha()
        ) {
            // Actions raised inside the layout go to onViewAction, which by default ignores them.
            FullWidthLayout(metadata, onViewAction)
        }
    }
}

// Messages still being sent are dimmed.
@Composable
private fun MessageStatus.toContentAlpha() = if (this == MessageStatus.SENDING) ContentAlpha.medium else ContentAlpha.high

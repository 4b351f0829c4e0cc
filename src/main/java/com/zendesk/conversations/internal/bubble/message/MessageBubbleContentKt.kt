/*
 * Renders a message's content by its kind and turns interaction inside it into
 * ConversationItemAction values sent through one callback. Text gets padding, and each clicked
 * span becomes a navigation action through viewAction. Audio turns play, pause and seek into
 * Recording actions. Only image content receives the message status.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendesk.conversations.internal.bubble.message.content.AudioContent
import com.zendesk.conversations.internal.bubble.message.content.FileBubble
import com.zendesk.conversations.internal.bubble.message.content.ImageContent
import com.zendesk.conversations.internal.bubble.message.content.TextContent
import com.zendesk.conversations.model.ConversationItemAction
import com.zendesk.conversations.model.MessageContent
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.richtext.model.ClickableSpan
import com.zendesk.richtext.model.Span

/**
 * This padding is applied only to text content; file, image and audio content get none here.
 */
private val horizontalContentPadding = 12.dp
private val verticalContentPadding = 8.dp

@Composable
internal fun MessageContent(
    content: MessageContent,
    status: MessageStatus,
    onViewAction: (ConversationItemAction) -> Unit,
) {
    // Each branch hands one content kind to its own composable; status is read only by the Image
    // branch.
    when (content) {
        is MessageContent.File -> {
            FileBubble(content.state)
        }

        is MessageContent.Image -> {
            ImageContent(image = content, messageStatus = status)
        }

        is MessageContent.Text -> {
            TextContent(
                message = content,
                modifier = Modifier.padding(
                    horizontal = horizontalContentPadding,
                    vertical = verticalContentPadding
                ),
                onSpanClick = { span -> onViewAction.invoke(span.viewAction) },
            )
        }

        is MessageContent.Audio -> {
            // The lambdas below read recordingId from this captured state.
            val audioBubbleState = content.state
            // Play and Seek carry the recording id, and seekTo is passed through unchanged; Pause
            // carries no id.
            AudioContent(
                audioBubbleState.playbackState,
                onPlay = {
                    onViewAction(ConversationItemAction.Recording.Play(audioBubbleState.recordingId))
                },
                onPause = {
                    onViewAction(ConversationItemAction.Recording.Pause)
                },
                onSeek = { seekTo ->
                    onViewAction(
                        ConversationItemAction.Recording.Seek(
                            audioBubbleState.recordingId,
                            seekTo
                        )
                    )
                }
            )
        }
    }
}

/**
 * Passes each span's own field through: resource for images and links, userId for mentions, uri
 * for phone numbers, ticketId for tickets. As a when expression with no else branch, it must cover
 * every ClickableSpan kind.
 */
private val ClickableSpan.viewAction: ConversationItemAction.NavigateTo
    get() = when (this) {
        is Span.InlineImage -> ConversationItemAction.NavigateTo.Image(resource)
        is Span.Link -> ConversationItemAction.NavigateTo.WebLink(resource)
        is Span.Mention -> ConversationItemAction.NavigateTo.MentionedUser(userId)
        is Span.PhoneNumber -> ConversationItemAction.NavigateTo.PhoneDialer(uri)
        is Span.TicketLink -> ConversationItemAction.NavigateTo.Ticket(ticketId)
    }

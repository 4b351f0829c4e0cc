/*
 * Renders one conversation message in a full-width layout, under a color palette chosen from the
 * message's visibility and sender type. FullWidthLayout turns each optional part of the metadata
 * into a nullable composable slot and hands them all to FullWidthSkeleton, which receives null for
 * any part the message lacks. Every interaction (span taps, audio controls and the more-actions
 * button) is converted to a ConversationItemAction and sent through the single onViewAction
 * callback. The palette is applied first, so the slots composed inside it inherit those colors.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportColors
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.conversations.internal.bubble.message.Footer
import com.zendesk.conversations.internal.bubble.message.FullWidthHeader
import com.zendesk.conversations.internal.bubble.message.MoreActionsButton as LegacyMoreActionsButton
import com.zendesk.conversations.internal.bubble.message.content.AudioContent
import com.zendesk.conversations.internal.bubble.message.content.TextContent
import com.zendesk.conversations.model.AttachmentState
import com.zendesk.conversations.model.AudioState
import com.zendesk.conversations.model.ConversationItemAction
import com.zendesk.conversations.model.FooterState
import com.zendesk.conversations.model.FullWidthHeaderState
import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageType
import com.zendesk.richtext.model.ClickableSpan
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.model.SpannedText

@Composable
internal fun FullWidthLayout(
    metadata: MessageMetadata,
    onViewAction: (ConversationItemAction) -> Unit = {},
) {
    // Wrapping the skeleton in MaterialTheme gives all its content the message palette. For
    // example, a non-public message sent by an agent still gets internalNoteColors rather than
    // messageAgent.
    MaterialTheme(colors = messageColors(metadata)) {
        FullWidthSkeleton(
            modifier = Modifier.testTag("message"),
            header = fullWidthHeader(metadata.fullWidthHeaderState, onViewAction),
            moreIcon = { MoreActionsButton(onViewAction, metadata) },
            audio = audioContent(metadata.audio, onViewAction),
            text = textContent(metadata.text, onViewAction),
            attachments = fullWidthAttachments(metadata.attachments, onViewAction),
            footer = footer(metadata.footer),
        )
    }
}

/**
 * Returns a slot only when footer state exists. A null result tells the skeleton to leave the
 * footer out.
 */
@Composable
private fun footer(footer: FooterState?): (@Composable () -> Unit)? {
    return if (footer != null) {
        {
            Footer(footer)
        }
    } else {
        null
    }
}

@Composable
private fun fullWidthAttachments(
    attachments: List<AttachmentState>,
    onViewAction: (ConversationItemAction) -> Unit,
): (@Composable () -> Unit)? {
    // An empty attachment list yields null instead of an empty slot, so a message without files
    // composes no attachments section.
    return attachments.takeIf { it.isNotEmpty() }?.let {
        {
            FullWidthAttachments(
                attachments = it,
                modifier = Modifier.testTag("attachments"),
                onViewAction = onViewAction,
            )
        }
    }
}

@Composable
private fun textContent(
    text: SpannedText?,
    onViewAction: (ConversationItemAction) -> Unit,
): (@Composable () -> Unit)? {
    return text?.let {
        {
            // Each tapped span is mapped by toAction to a navigation action before it reaches
            // onViewAction, so callers receive only ConversationItemAction values.
            TextContent(
                text = it,
                modifier = Modifier.padding(top = 12.dp),
                onSpanClick = { span -> onViewAction(span.toAction()) },
            )
        }
    }
}

@Composable
private fun audioContent(
    audioState: AudioState?,
    onViewAction: (ConversationItemAction) -> Unit,
): (@Composable () -> Unit)? {
    return if (audioState != null) {
        {
            // Play and Seek carry the recordingId captured from audioState, so the handler knows
            // which recording to act on. Pause carries no id.
            AudioContent(
                playbackState = audioState.playbackState,
                onPlay = { onViewAction(ConversationItemAction.Recording.Play(audioState.recordingId)) },
                onPause = { onViewAction(ConversationItemAction.Recording.Pause) },
                onSeek = { position ->
                    onViewAction(ConversationItemAction.Recording.Seek(audioState.recordingId, position))
                },
            )
        }
    } else {
        null
    }
}

@Composable
private fun fullWidthHeader(
    header: FullWidthHeaderState?,
    onViewAction: (ConversationItemAction) -> Unit,
): (@Composable () -> Unit)? {
    // The header slot uses 8dp top padding, while the text slot uses 12dp.
    return header?.let {
        {
            FullWidthHeader(
                state = it,
                modifier = Modifier.padding(top = 8.dp),
                onViewAction = onViewAction,
            )
        }
    }
}

@Composable
private fun MoreActionsButton(
    onViewAction: (ConversationItemAction) -> Unit,
    metadata: MessageMetadata,
) {
    // A click asks to navigate to the details of this message, identified by metadata.eventId.
    LegacyMoreActionsButton(
        modifier = Modifier.testTag("moreMessageActionsButton"),
        onClick = { onViewAction.invoke(ConversationItemAction.NavigateTo.MessageDetails(metadata.eventId)) },
    )
}

/**
 * The when has no else branch, so the compiler requires every ClickableSpan subtype to be handled.
 * A new subtype will not compile until it is mapped here.
 */
private fun ClickableSpan.toAction(): ConversationItemAction.NavigateTo = when (this) {
    is Span.InlineImage -> ConversationItemAction.NavigateTo.Image(resource)
    is Span.Link -> ConversationItemAction.NavigateTo.WebLink(resource)
    is Span.Mention -> ConversationItemAction.NavigateTo.MentionedUser(userId)
    is Span.PhoneNumber -> ConversationItemAction.NavigateTo.PhoneDialer(uri)
    is Span.TicketLink -> ConversationItemAction.NavigateTo.Ticket(ticketId)
}

// Non-public messages are internal notes and use their own palette regardless of sender.
@Composable
private fun messageColors(metadata: MessageMetadata): Colors =
    if (metadata.public) {
        // For public messages, other agents, bots and outgoing messages share the agent palette.
        // Only end-user messages use messageEndUser.
        when (metadata.type) {
            MessageType.Incoming.OtherAgent,
            MessageType.Incoming.Bot,
            MessageType.Outgoing -> SupportColors.messageAgent
            MessageType.Incoming.EndUser -> SupportColors.messageEndUser
        }
    } else {
        SupportColors.internalNoteColors
    }

@ColorModePreviews
@Composable
private fun FullWidthLayoutPreview(
    @PreviewParameter(MessageMetadataParameterProvider::class) metadata: MessageMetadata,
) {
    // Renders one preview per metadata value from MessageMetadataParameterProvider, in each color
    // mode declared by ColorModePreviews.
    ConversationItemMessagePreview(metadata.copy())
}

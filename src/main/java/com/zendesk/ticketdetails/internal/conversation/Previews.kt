/*
 * Builds fixed sample data for conversation previews. Five message metadata values and five text
 * contents are paired into MessageState entries. Together with one timestamp row, they form a
 * six-item list that conversationContentState wraps with an idle-time warning. The metadata values
 * differ in header, footer, avatar and group-position flags, and take their footer and full-width
 * header state from the Previews object in the conversations package. Callers read everything
 * through getters, so each read builds a fresh list and state from the stored values.
 */
package com.zendesk.ticketdetails.internal.conversation

import androidx.compose.ui.graphics.Color
import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.avatar.AvatarSamples
import com.zendesk.avatar.GenericData
import com.zendesk.conversations.model.ConversationItem
import com.zendesk.conversations.model.ConversationListItem
import com.zendesk.conversations.model.FooterTextState
import com.zendesk.conversations.model.MessageContent
import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageRelativePosition
import com.zendesk.conversations.model.MessageState
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.EventId
import com.zendesk.ticketdetails.internal.model.edit.ConversationState
import com.zendesk.ticketdetails.internal.model.edit.ConversationWarning
import java.time.Instant

internal object Previews {
    private val endUserAvatarData = AvatarSamples.avatarData

    /**
     * This is a getter rather than a stored value, so it reads messagesStates at call time and
     * returns a new list on every access.
     */
    private val conversationMessages: List<ConversationListItem>
        get() = messagesStates

    /**
     * The get() matters for initialization order: a stored initializer here would run before
     * outgoingMessage and the properties below it are assigned, and the list it built would hold
     * nulls instead of the sample messages.
     */
    val conversationContentState: ConversationState
        get() = ConversationState(
            items = conversationMessages,
            conversationWarning = ConversationWarning.IdleTime.Days(
                2L,
                ResponseChannel.WeChat,
            ),
        )

    /**
     * Opening message of the outgoing group: isFirstInGroup is true and isLastInGroup is false. It
     * has a header and no footer, and list item 2 pairs it with outgoingText.
     */
    private val outgoingMessage =
        MessageMetadata(
            eventId = EventId("1"),
            public = true,
            type = MessageType.Outgoing,
            footer = null,
            header = "header",
            avatarData = null,
            messageStatus = MessageStatus.DELIVERY_SUCCESS,
            messagePosition = MessageRelativePosition(
                isFirstInGroup = true,
                isInLastGroup = true,
                isLastInGroup = false,
            ),
            hasGroupAvatar = true,
            fullWidthHeaderState = com.zendesk.conversations.Previews.fullWidthHeaderState,
            attachments = emptyList(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * Closing message of the same outgoing group, with the first and last flags reversed. The
     * footer starts from the shared sample footer, and copy replaces only its text state with a
     * send status holding a formatted timestamp and a channel label.
     */
    private val outgoingMessage2 =
        MessageMetadata(
            eventId = EventId("2"),
            public = true,
            type = MessageType.Outgoing,
            footer = com.zendesk.conversations.Previews.footerState.copy(
                footerTextState = FooterTextState.SendStatus.SendWithMetadata(
                    FormattedTimestamp("Feb 2, 2021"),
                    "Facebook",
                ),
            ),
            header = null,
            avatarData = null,
            messageStatus = MessageStatus.DELIVERY_SUCCESS,
            messagePosition = MessageRelativePosition(
                isFirstInGroup = false,
                isInLastGroup = true,
                isLastInGroup = true,
            ),
            hasGroupAvatar = true,
            fullWidthHeaderState = com.zendesk.conversations.Previews.fullWidthHeaderState,
            attachments = emptyList(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * Incoming message that forms a group by itself, since all three position flags are true. It
     * has a header but neither a footer nor an avatar, and hasGroupAvatar is false.
     */
    private val incomingMessage =
        MessageMetadata(
            eventId = EventId("3"),
            public = true,
            type = MessageType.Incoming.EndUser,
            footer = null,
            header = "header",
            avatarData = null,
            messageStatus = MessageStatus.DELIVERY_SUCCESS,
            messagePosition = MessageRelativePosition(
                isFirstInGroup = true,
                isInLastGroup = true,
                isLastInGroup = true,
            ),
            hasGroupAvatar = false,
            fullWidthHeaderState = com.zendesk.conversations.Previews.fullWidthHeaderState,
            attachments = emptyList(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * Incoming single-message group with a send-status footer and a filled avatar but no header,
     * the reverse of incomingMessage.
     */
    private val incomingMessage2 =
        MessageMetadata(
            eventId = EventId("4"),
            public = true,
            type = MessageType.Incoming.EndUser,
            footer = com.zendesk.conversations.Previews.footerState.copy(
                footerTextState = FooterTextState.SendStatus.SendWithMetadata(
                    FormattedTimestamp("Feb 2, 2021"),
                    "Facebook",
                ),
            ),
            header = null,
            avatarData = AvatarSamples.avatarData.let {
                // The nested copy keeps the other sample avatar and generic-data fields and
                // overrides only the displayed initial and the filled style.
                it.copy(
                    genericData = it.genericData.copy(
                        display = "A",
                        style = GenericData.Style.FILLED,
                    ),
                )
            },
            messageStatus = MessageStatus.DELIVERY_SUCCESS,
            messagePosition = MessageRelativePosition(
                isFirstInGroup = true,
                isInLastGroup = true,
                isLastInGroup = true,
            ),
            hasGroupAvatar = false,
            fullWidthHeaderState = com.zendesk.conversations.Previews.fullWidthHeaderState,
            attachments = emptyList(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * Incoming single-message group with an avatar and neither a header nor a footer; list item 5
     * pairs it with the span-styled incomingText3.
     */
    private val incomingMessage3 =
        MessageMetadata(
            eventId = EventId("5"),
            public = true,
            type = MessageType.Incoming.EndUser,
            footer = null,
            header = null,
            avatarData = AvatarSamples.avatarData.let {
                it.copy(
                    genericData = it.genericData.copy(
                        display = "A",
                        style = GenericData.Style.FILLED,
                    ),
                )
            },
            messageStatus = MessageStatus.DELIVERY_SUCCESS,
            messagePosition = MessageRelativePosition(
                isFirstInGroup = true,
                isInLastGroup = true,
                isLastInGroup = true,
            ),
            hasGroupAvatar = false,
            fullWidthHeaderState = com.zendesk.conversations.Previews.fullWidthHeaderState,
            attachments = emptyList(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * The text contents share one timestamp and carry their own event ids, which differ from the
     * ids in the metadata. MessageState takes one metadata value and one content value, whatever
     * their ids.
     */
    private val outgoingText = MessageContent.Text(
        eventId = EventId("id"),
        text = SpannedText("outgoing text"),
        hasAttachments = false,
        timestamp = Instant.parse("2021-02-24T11:49:57.986Z"),
    )

    private val outgoingText2 = MessageContent.Text(
        eventId = EventId("id3"),
        text = SpannedText("outgoing text2"),
        hasAttachments = false,
        timestamp = Instant.parse("2021-02-24T11:49:57.986Z"),
    )

    private val incomingText = MessageContent.Text(
        eventId = EventId("id2"),
        text = SpannedText("incoming text"),
        hasAttachments = false,
        timestamp = Instant.parse("2021-02-24T11:49:57.986Z"),
    )

    private val incomingText2 = MessageContent.Text(
        eventId = EventId("id4"),
        text = SpannedText("incoming text 2"),
        hasAttachments = false,
        timestamp = Instant.parse("2021-02-24T11:49:57.986Z"),
    )

    /**
     * Spans give character offsets into value. The span from 33 to 43 covers ten characters, the
     * length of "black text", which starts at offset 33. The span from 33 to 55 starts at the same
     * offset and overlaps it. The last span ends at 70, the length of the whole string. Each Color
     * literal is ARGB with an FF alpha byte, so every color is fully opaque.
     */
    private val incomingText3 = MessageContent.Text(
        eventId = EventId("id5"),
        text = SpannedText(
            value = "incoming text 3 with white text, black text, light text, and dark text",
            spans = setOf(
                Span.ForegroundColor(
                    start = 20,
                    end = 30,
                    color = Color(0xFFFFFFFF),
                ),
                Span.ForegroundColor(
                    start = 33,
                    end = 43,
                    color = Color(0xFF000000),
                ),
                Span.ForegroundColor(
                    start = 33,
                    end = 55,
                    color = Color(0xFFF4F6F8),
                ),
                Span.ForegroundColor(
                    start = 61,
                    end = 70,
                    color = Color(0xFF2F3941),
                ),
            ),
        ),
        hasAttachments = false,
        timestamp = Instant.parse("2021-02-24T11:49:57.986Z"),
    )

    /**
     * The six rows come in this order: the outgoing pair, then the three incoming messages, then a
     * timestamp row. Row keys 1 to 6 are separate from event ids, so row 1 holds the metadata with
     * event id 2 and row 2 holds event id 1. As a result, the outgoing message flagged last in its
     * group comes first.
     */
    private val messagesStates: List<ConversationListItem>
        get() = listOf(
            ConversationListItem("1", ConversationItem.Message(MessageState(outgoingMessage2, outgoingText2))),
            ConversationListItem("2", ConversationItem.Message(MessageState(outgoingMessage, outgoingText))),
            ConversationListItem("3", ConversationItem.Message(MessageState(incomingMessage2, incomingText2))),
            ConversationListItem("4", ConversationItem.Message(MessageState(incomingMessage, incomingText))),
            ConversationListItem("5", ConversationItem.Message(MessageState(incomingMessage3, incomingText3))),
            ConversationListItem("6", ConversationItem.Timestamp(FormattedTimestamp("Feb 2, 2021"))),
        )
}

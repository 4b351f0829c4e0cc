/*
 * Builds fixed sample UI states for the side conversations list and detail screens, with no input
 * and no side effects. Small private pieces are combined into list items and conversation items:
 * an avatar, a send-status footer, message metadata and text bodies. Those items in turn form the
 * two screen states, sideConversationsListUiState and sideConversationUiState, which share a
 * single top bar state. Every value is a property of the object, so each one is built once, on
 * first access to the object, and then shared by all callers.
 */
package com.zendesk.sideconversations.internal

import androidx.compose.ui.graphics.Color

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.avatar.AvatarData
import com.zendesk.avatar.AvatarSamples
import com.zendesk.avatar.GenericData
import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.ConversationItem
import com.zendesk.conversations.model.ConversationListItem
import com.zendesk.conversations.model.FooterState
import com.zendesk.conversations.model.FooterTextState
import com.zendesk.conversations.model.MessageContent
import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageRelativePosition
import com.zendesk.conversations.model.MessageSide
import com.zendesk.conversations.model.MessageState
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversations.model.Names
import com.zendesk.richtext.model.Span
import com.zendesk.richtext.model.SpannedText
import com.zendesk.sideconversations.SideConversationChannel
import com.zendesk.sideconversations.internal.details.state.AttachmentDownloadState
import com.zendesk.sideconversations.internal.details.state.ConversationState
import com.zendesk.sideconversations.internal.details.state.SideConversationUiState
import com.zendesk.sideconversations.internal.sideconversationlist.state.LastMessage
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationListItemState
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListItemsState
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListTopBarState
import com.zendesk.sideconversations.internal.sideconversationlist.state.SideConversationsListUiState
import com.zendesk.sideconversations.internal.topbar.TopBarDescription
import com.zendesk.sideconversations.internal.topbar.TopBarState
import com.zendesk.sideconversations.internal.topbar.TopBarTitle
import com.zendesk.sideconversations.model.SideConversationId
import com.zendesk.sideconversations.model.StatusState
import com.zendesk.sideconversations.model.Subject
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.EventId

import java.time.Instant

/**
 * Property initialisers run top to bottom, so each value is declared above the values that read
 * it; keep that order when moving or adding entries.
 */
internal object Previews {
    /**
     * One avatar is shared by every list item. All three avatars in an item therefore carry the
     * initial "J".
     */
    private val headerAvatarData = AvatarData(
        photoResource = null,
        genericData = GenericData(
            display = "J",
            style = GenericData.Style.FILLED,
        ),
        showAgentIcon = false,
        placeholderResource = 0,
    )

    /**
     * Base entry that the other entries in sideConversationListItems copy and vary, and also the
     * first entry itself. It is open, uses EMAIL (the one channel isActive accepts), and has three
     * names and three recipient avatars, so both counts match.
     */
    val sideConversationListItem = SideConversationListItemState(
        id = SideConversationId("id"),
        status = StatusState.OPEN,
        channel = SideConversationChannel.EMAIL,
        subject = Subject("New Conversation"),
        lastMessage = LastMessage("Example of a side conversation last message."),
        names = Names(listOf("John Doe", "John Smith", "Jan Kowalski")),
        recipientAvatars = List(size = 3) { headerAvatarData },
        formattedTimestamp = FormattedTimestamp("2m ago"),
    )

    /**
     * A Loading download for one file name, kept apart from the detail screen state, which sets
     * its download state to None instead.
     */
    val exampleAttachmentDownloadState = AttachmentDownloadState.Loading(
        attachmentName = AttachmentFilename("example.txt"),
    )

    /**
     * Shared by both screen states below. The third and fourth constructor arguments are passed by
     * position as null, so this keeps working only while those two parameters stay in those places
     * and accept null.
     */
    private val topBarState = TopBarState(
        title = TopBarTitle("Urgent reshipping"),
        description = TopBarDescription("#1723, Order refund issue"),
        null,
        null,
    )

    /**
     * Six variants built with copy, which keeps every field not named: the base item, SLACK,
     * CLOSED, CLOSED on SLACK, an overlong subject made of one phrase repeated seven times, and
     * TEAMS with a one-word subject and last message. The first, third, fourth and fifth carry
     * over the base status or channel where not overridden, so EMAIL appears in the first, third
     * and fifth only, and no entry uses CHILD_TICKET.
     */
    val sideConversationListItems = listOf(
        sideConversationListItem,
        sideConversationListItem.copy(channel = SideConversationChannel.SLACK),
        sideConversationListItem.copy(status = StatusState.CLOSED),
        sideConversationListItem.copy(status = StatusState.CLOSED, channel = SideConversationChannel.SLACK),
        sideConversationListItem.copy(
            subject = Subject("Very long Subject Very long Subject Very long Subject Very long Subject Very long Subject Very long Subject Very long Subject ")
        ),
        sideConversationListItem.copy(
            channel = SideConversationChannel.TEAMS,
            subject = Subject("short"),
            lastMessage = LastMessage("short")
        ),
    )

    /**
     * One instant given to all five text bodies, so none of their timestamps differ.
     */
    private val exampleTimestamp = Instant.parse("2024-05-30T12:21:57.986Z")

    /**
     * Send status with a timestamp and channel name, shown under the last message of a group.
     */
    private val sentFooter = FooterState(
        messageStatus = MessageStatus.DELIVERY_SUCCESS,
        errorIcon = null,
        sendStatusIcon = null,
        footerTextState = FooterTextState.SendStatus.SendWithMetadata(FormattedTimestamp("Feb 2, 2021"), "Facebook"),
        messageSide = MessageSide.END,
    )

    /**
     * This is the top of an outgoing group (isFirstInGroup true, isLastInGroup false). It has a header and no
     * footer.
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
            messagePosition =
            MessageRelativePosition(
                isFirstInGroup = true,
                isInLastGroup = true,
                isLastInGroup = false,
            ),
            hasGroupAvatar = false,
            fullWidthHeaderState = null,
            attachments = listOf(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * This closes the outgoing group (isLastInGroup true). It has no header, and its footer shows a
     * send status with a timestamp and channel name.
     */
    private val outgoingMessage2 =
        MessageMetadata(
            eventId = EventId("2"),
            public = true,
            type = MessageType.Outgoing,
            footer = sentFooter,
            header = null,
            avatarData = null,
            messageStatus = MessageStatus.DELIVERY_SUCCESS,
            messagePosition =
            MessageRelativePosition(
                isFirstInGroup = false,
                isInLastGroup = true,
                isLastInGroup = true,
            ),
            hasGroupAvatar = false,
            fullWidthHeaderState = null,
            attachments = listOf(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * Incoming end-user message that is both first and last in its group, so it forms a group of
     * one. It has a header, no footer and no avatar of its own, while hasGroupAvatar is true.
     * Unlike the outgoing pair, it is not in the last group.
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
            messagePosition =
            MessageRelativePosition(
                isFirstInGroup = true,
                isInLastGroup = false,
                isLastInGroup = true,
            ),
            hasGroupAvatar = true,
            fullWidthHeaderState = null,
            attachments = listOf(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * Same group-of-one shape as incomingMessage, but with the shared send-status footer, no
     * header, and an avatar copied from AvatarSamples with its initial set to "A". Copying the
     * nested genericData keeps the sample's other generic fields.
     */
    private val incomingMessage2 =
        MessageMetadata(
            eventId = EventId("4"),
            public = true,
            type = MessageType.Incoming.EndUser,
            footer = sentFooter,
            header = null,
            avatarData =
            AvatarSamples.avatarData.copy(
                genericData =
                AvatarSamples.avatarData.genericData.copy(
                    display = "A",
                    style = GenericData.Style.FILLED,
                ),
            ),
            messageStatus = MessageStatus.DELIVERY_SUCCESS,
            messagePosition =
            MessageRelativePosition(
                isFirstInGroup = true,
                isInLastGroup = false,
                isLastInGroup = true,
            ),
            hasGroupAvatar = true,
            fullWidthHeaderState = null,
            attachments = listOf(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * Identical to incomingMessage2 except that it has no footer; in conversationItems it is
     * paired with the span-styled text.
     */
    private val incomingMessage3 =
        MessageMetadata(
            eventId = EventId("5"),
            public = true,
            type = MessageType.Incoming.EndUser,
            footer = null,
            header = null,
            avatarData =
            AvatarSamples.avatarData.copy(
                genericData =
                AvatarSamples.avatarData.genericData.copy(
                    display = "A",
                    style = GenericData.Style.FILLED,
                ),
            ),
            messageStatus = MessageStatus.DELIVERY_SUCCESS,
            messagePosition =
            MessageRelativePosition(
                isFirstInGroup = true,
                isInLastGroup = false,
                isLastInGroup = true,
            ),
            hasGroupAvatar = true,
            fullWidthHeaderState = null,
            attachments = listOf(),
            text = SpannedText("abc"),
            audio = null,
        )

    /**
     * Text bodies pair with metadata in conversationItems: this one with outgoingMessage at key
     * "2". None of the five bodies has attachments, and their event ids differ from those in the
     * metadata they are paired with.
     */
    private val outgoingText =
        MessageContent.Text(
            eventId = EventId("id"),
            text = SpannedText("outgoing text"),
            hasAttachments = false,
            timestamp = exampleTimestamp,
        )

    /**
     * Body for outgoingMessage2, the message that closes the outgoing group, at key "1".
     */
    private val outgoingText2 =
        MessageContent.Text(
            eventId = EventId("id3"),
            text = SpannedText("outgoing text2"),
            hasAttachments = false,
            timestamp = exampleTimestamp,
        )

    /**
     * Body for incomingMessage, at key "4".
     */
    private val incomingText =
        MessageContent.Text(
            eventId = EventId("id2"),
            text = SpannedText("incoming text"),
            hasAttachments = false,
            timestamp = exampleTimestamp,
        )

    /**
     * Body for incomingMessage2, the message with the footer and the "A" avatar, at key "3".
     */
    private val incomingText2 =
        MessageContent.Text(
            eventId = EventId("id4"),
            text = SpannedText("incoming text 2"),
            hasAttachments = false,
            timestamp = exampleTimestamp,
        )

    /**
     * Four foreground-color spans, each given as start and end character offsets into value. The
     * second and third both start at 33, so the range from 33 to 43 lies inside two spans at once.
     * The offsets are fixed numbers, so changing value moves the words but not the spans; update
     * both together.
     */
    private val incomingText3 =
        MessageContent.Text(
            eventId = EventId("id5"),
            text =
            SpannedText(
                value = "incoming text 3 with white text, black text, light text, and dark text",
                spans =
                setOf(
                    Span.ForegroundColor(
                        color = Color(0xFFFFFFFF),
                        start = 20,
                        end = 30,
                    ),
                    Span.ForegroundColor(
                        color = Color(0xFF000000),
                        start = 33,
                        end = 43,
                    ),
                    Span.ForegroundColor(
                        color = Color(0xFFF4F6F8),
                        start = 33,
                        end = 55,
                    ),
                    Span.ForegroundColor(
                        color = Color(0xFF2F3941),
                        start = 61,
                        end = 70,
                    ),
                ),
            ),
            hasAttachments = false,
            timestamp = exampleTimestamp,
        )

    /**
     * Six items keyed "1" to "6", each key a distinct string. In list order the message that
     * closes the outgoing group (key "1") comes before the one that opens it (key "2"). The three
     * incoming groups of one follow, and a timestamp item comes last.
     */
    private val conversationItems =
        listOf(
            ConversationListItem(
                key = "1",
                content =
                ConversationItem.Message(
                    message =
                    MessageState(
                        metadata = outgoingMessage2,
                        content = outgoingText2,
                    ),
                ),
            ),
            ConversationListItem(
                key = "2",
                content =
                ConversationItem.Message(
                    message =
                    MessageState(
                        metadata = outgoingMessage,
                        content = outgoingText,
                    ),
                ),
            ),
            ConversationListItem(
                key = "3",
                content =
                ConversationItem.Message(
                    message =
                    MessageState(
                        metadata = incomingMessage2,
                        content = incomingText2,
                    ),
                ),
            ),
            ConversationListItem(
                key = "4",
                content =
                ConversationItem.Message(
                    message =
                    MessageState(
                        metadata = incomingMessage,
                        content = incomingText,
                    ),
                ),
            ),
            ConversationListItem(
                key = "5",
                content =
                ConversationItem.Message(
                    message =
                    MessageState(
                        metadata = incomingMessage3,
                        content = incomingText3,
                    ),
                ),
            ),
            ConversationListItem(
                key = "6",
                content = ConversationItem.Timestamp(formattedTimestamp = FormattedTimestamp("Feb 2, 2021")),
            ),
        )

    /**
     * Wraps the six items as a loaded conversation for sideConversationUiState.
     */
    private val conversationState = ConversationState.Loaded(
        items = conversationItems,
    )

    /**
     * List screen state with both the top bar and the six list items in their Loaded variants.
     */
    val sideConversationsListUiState = SideConversationsListUiState(
        topBarState = SideConversationsListTopBarState.Loaded(topBarState),
        sideConversationsListItems = SideConversationsListItemsState.Loaded(sideConversationListItems),
    )

    /**
     * Detail screen state made of the shared top bar, the loaded conversation, null for the third
     * argument (passed by position, like the nulls in topBarState), no attachment download, and a
     * bottom bar set to Gone.
     */
    val sideConversationUiState = SideConversationUiState(
        topBarState = topBarState,
        conversationState = conversationState,
        null,
        attachmentDownloadState = AttachmentDownloadState.None,
        bottomBarState = BottomBarState.Gone,
    )
}

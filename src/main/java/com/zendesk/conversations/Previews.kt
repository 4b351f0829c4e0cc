/*
 * Builds a fixed set of sample conversation UI state objects from hard-coded literals, with no
 * clock, locale or network involved. The values compose each other. The footer and full-width
 * header feed the message metadata, which joins the text content to form a complete message state.
 * The attachment list and message body feed the message-details bottom-sheet state, and the
 * composer state feeds the bottom bar actions. Object properties initialize top to bottom on first
 * access, so each value must be declared after everything it references; otherwise it would read
 * an uninitialized null.
 */
package com.zendesk.conversations

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.avatar.AvatarSamples
import com.zendesk.conversations.model.AttachmentBottomBarContent
import com.zendesk.conversations.model.AttachmentDisplayType
import com.zendesk.conversations.model.AttachmentState
import com.zendesk.conversations.model.FormattedFileSize
import com.zendesk.conversations.model.AttachmentBottomBarState
import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversations.model.AvatarState
import com.zendesk.conversations.model.BottomBarAction
import com.zendesk.conversations.model.BottomBarActionType
import com.zendesk.conversations.model.BottomBarState
import com.zendesk.conversations.model.BottomSheetAttachment
import com.zendesk.conversations.model.BottomSheetMessageContents
import com.zendesk.conversations.model.BottomSheetState
import com.zendesk.conversations.model.ChannelIcon
import com.zendesk.conversations.model.ComposerValue
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.FooterState
import com.zendesk.conversations.model.FooterTextState
import com.zendesk.conversations.model.FullWidthHeaderState
import com.zendesk.conversations.model.MentionsUIState
import com.zendesk.conversations.model.MessageComposerState
import com.zendesk.conversations.model.MessageContent
import com.zendesk.conversations.model.MessageDeliveryInfoState
import com.zendesk.conversations.model.MessageDeliveryInfoState.Type
import com.zendesk.conversations.model.MessageDeliveryInfoState.Value
import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageRelativePosition
import com.zendesk.conversations.model.MessageSide
import com.zendesk.conversations.model.MessageState
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversations.model.Recipient
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.conversations.model.ResponseChannelOption
import com.zendesk.conversations.model.SendStatusIcon
import com.zendesk.conversations.model.TargetType
import com.zendesk.conversations.model.TextFormatterState
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.conversations.model.TicketStatusState
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.support.messagemodel.AttachmentId
import com.zendesk.support.messagemodel.AttachmentResource
import com.zendesk.support.messagemodel.MalwareScanResult
import com.zendesk.support.messagemodel.EventId
import java.time.Instant
import kotlin.ranges.IntRange

/**
 * A singleton, so every property is created once, the first time any member is touched. All
 * callers then share those same instances.
 */
object Previews {
    /**
     * A read footer on the end side: the READ status matches the READ icon. The timestamp is a
     * pre-formatted string rather than a date, so it renders identically wherever it is shown.
     * messageMetadata reads this value, so it must stay above that property.
     */
    val footerState = FooterState(MessageStatus.READ, null, SendStatusIcon.READ, FooterTextState.SendStatus.Send(FormattedTimestamp("Feb 2, 2021")), MessageSide.END)
    /**
     * The avatar uses the shared sample data without a photo. The user name is far longer than
     * one line, and there are two recipients.
     */
    val fullWidthHeaderState = FullWidthHeaderState(
        avatarState = AvatarState.Available(null, avatarData = AvatarSamples.avatarData.copy(photoResource = null)),
        userName = "Lorem ipsum is typically a corrupted version of De finibus bonorum et malorum, a 1st-century BC text by the Roman statesman and philosopher Cicero",
        channelIcon = ChannelIcon.WHATSAPP,
        recipients = listOf(Recipient(1L, "Ola Berg"), Recipient(1L, "Tom Reyes"))
    )
    /**
     * First and last in its group and in the last group: a single message standing alone. It
     * references footerState and fullWidthHeaderState declared above.
     */
    val messageMetadata = MessageMetadata(
        eventId = EventId("1"),
        public = true,
        type = MessageType.Outgoing,
        footer = footerState,
        header = "header",
        avatarData = AvatarSamples.avatarData,
        messageStatus = MessageStatus.READ,
        messagePosition = MessageRelativePosition(isFirstInGroup = true, isInLastGroup = true, isLastInGroup = true),
        hasGroupAvatar = true,
        fullWidthHeaderState = fullWidthHeaderState,
        attachments = emptyList(),
        text = SpannedText("abc"),
        audio = null,
    )

    /**
     * The instant is parsed from a fixed ISO-8601 literal, so the content is deterministic. A
     * malformed literal would make Instant.parse throw and fail initialization of the whole
     * object.
     */
    val textContent = MessageContent.Text(
        eventId = EventId("id"),
        text = SpannedText("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. "),
        hasAttachments = true,
        timestamp = Instant.parse("2021-02-24T11:49:57.986Z")
    )
    /**
     * Combines messageMetadata and textContent, both declared above, into one complete message
     * state.
     */
    val textMessage = MessageState(
        metadata = messageMetadata,
        content = textContent,
    )

    /**
     * Seven plain display strings, running from the most recent relative wording to older absolute
     * dates. Nothing is computed from them, so their order is simply the listed order.
     */
    val timestamps = listOf(
        FormattedTimestamp("Just now"),
        FormattedTimestamp("2 minutes ago"),
        FormattedTimestamp("5 hours ago"),
        FormattedTimestamp("Yesterday"),
        FormattedTimestamp("4 days ago"),
        FormattedTimestamp("Jan 20, 2024"),
        FormattedTimestamp("Dec 28, 2023")
    )

    /** A scanned file attachment of 8 KB. */
    val attachmentState = AttachmentState(
        AttachmentId("Sample file id"),
        AttachmentDisplayType.File,
        AttachmentType.DOC,
        AttachmentFilename("Cats.txt"),
        FormattedFileSize("8 KB"),
        AttachmentResource("https://example.com/cats.txt"),
        MalwareScanResult.MalwareNotFound,
    )

    /**
     * There is a single entry, with no malware detected.
     */
    val bottomSheetAttachments = listOf(
        BottomSheetAttachment(
            id = AttachmentId("Sample attachment id"),
            type = AttachmentType.JPG,
            resource = AttachmentResource("example.com/image.jpg"),
            filename = AttachmentFilename("Some picture.jpg"),
            malwareDetected = false,
        )
    )

    /**
     * Private, and used only by messageDetailsPreviewState below. The body uses blank-line breaks
     * to form separate paragraphs. It reuses bottomSheetAttachments, so that list must already be
     * initialized when this line runs.
     */
    private val bottomSheetMessageContents = BottomSheetMessageContents(SpannedText("Hello,\n\nLorem ipsum dolor sit amet, consectetur adipiscing elit. Morbi ut augue sed risus iaculis semper in nec est. Sed aliquet ut ex non maximus. \n\nMaecenas sit amet turpis vitae felis maximus tempor id egestas urna. Sed lobortis ut justo nec egestas. Maecenas hendrerit justo et quam consequat blandit. Vestibulum commodo sollicitudin justo, efficitur accumsan odio sodales vitae. \n\nBye."), bottomSheetAttachments)

    /**
     * Five delivery-info rows in this order: FROM, CC, SEND_DATE and VIA carry text values, while
     * SENDING_STATUS carries a status value. The CC text embeds a newline so that it spans two
     * lines. The body comes from the private contents above.
     */
    val messageDetailsPreviewState = BottomSheetState.MessageDetailsPreview(
        avatar = AvatarSamples.avatarData,
        senderName = "Some sender",
        messageDeliveryInfo = listOf(
            MessageDeliveryInfoState(Type.FROM, Value.Text(text = "sender@paper-shop.example")),
            MessageDeliveryInfoState(Type.CC, Value.Text(text = "support@paper-shop.example,\nbuyer@office-supply.example")),
            MessageDeliveryInfoState(Type.SEND_DATE, Value.Text(text = "09:53am, July 1st 2022")),
            MessageDeliveryInfoState(Type.VIA, Value.Text(text = "Facebook")),
            MessageDeliveryInfoState(Type.SENDING_STATUS, Value.SendingStatus(MessageStatus.SEND_SUCCESS)),
        ),
        message = bottomSheetMessageContents
    )

    /**
     * The escape pair in the text is one UTF-16 surrogate pair, so it counts as two chars in the
     * string's length. IntRange(0, 0) is inclusive and covers the single index 0; it is not an
     * empty range.
     */
    val currentAgentResponse = ComposerValue(SpannedText("Hey Sam here \uD83D\uDC4B No worries, can you tell me what model of whiteboard it is?"), IntRange(0, 0), emptyList())
    /**
     * Two channel options are set up: Public is enabled and selected, and InternalNote is
     * disabled. The composer text is empty, and there is one attachment bar entry with id 0 in the
     * Uploading(null) state. Mentions are loaded with an empty list. The trailing booleans and
     * nulls are positional, so reordering the constructor's parameters would silently shift them.
     */
    val messageComposerState = MessageComposerState(
        listOf(
            ResponseChannelOption(channel = ResponseChannel.Public, enabled = true),
            ResponseChannelOption(channel = ResponseChannel.InternalNote, enabled = false)
        ),
        ResponseChannel.Public,
        ComposerValue.EMPTY,
        listOf(
            AttachmentBottomBarState(
                0,
                AttachmentBottomBarContent.Uploading(null)
            )
        ),
        MentionsUIState.Loaded(mentions = emptyList()),
        true,
        false,
        null,
        null,
        TargetType.Channel,
        null
    )

    /**
     * APPLY_MACRO appears in both the composer and the properties sets. messageComposerState must
     * be initialised before this.
     */
    val bottomBarStateActions = BottomBarState.Actions(
        null,
        ticketStatusState = TicketStatusState(
            fieldIdentifier = FieldIdentifier.Dynamic.Status(1),
            value = FieldValue.StatusValue.Category(TicketStatusCategory.NEW),
        ),
        messageComposerState = messageComposerState,
        textFormatterState = TextFormatterState(formattingEnabled = false, selectedStyles = listOf()),
        composerActions = setOf(
            BottomBarAction(BottomBarActionType.APPLY_MACRO, true),
            BottomBarAction(BottomBarActionType.TAKE_PHOTO, true),
            BottomBarAction(BottomBarActionType.ADD_ATTACHMENT, true),
            BottomBarAction(BottomBarActionType.MENTION_USER, true)
        ),
        formattingActions = emptySet(),
        propertiesActions = setOf(BottomBarAction(BottomBarActionType.APPLY_MACRO, true))
    )
}

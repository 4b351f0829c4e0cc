/*
 * Builds fixed sample conversation values: a footer, a full-width header, message metadata, text
 * content and a list of timestamp labels. footerState and fullWidthHeaderState feed
 * messageMetadata, which joins textContent in textMessage. Object properties are initialized in
 * declaration order, so each value must stay below the values it reads.
 */
package com.zendesk.conversations.internal

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp
import com.zendesk.avatar.AvatarSamples
import com.zendesk.conversations.model.ChannelIcon
import com.zendesk.conversations.model.FooterState
import com.zendesk.conversations.model.FooterTextState
import com.zendesk.conversations.model.FullWidthHeaderState
import com.zendesk.conversations.model.LayoutVariant
import com.zendesk.conversations.model.MessageContent
import com.zendesk.conversations.model.MessageMetadata
import com.zendesk.conversations.model.MessageRelativePosition
import com.zendesk.conversations.model.MessageSide
import com.zendesk.conversations.model.MessageState
import com.zendesk.conversations.model.MessageStatus
import com.zendesk.conversations.model.MessageType
import com.zendesk.conversations.model.SendStatusIcon
import com.zendesk.richtext.model.SpannedText
import com.zendesk.support.messagemodel.EventId
import java.time.Instant

/**
 * Body text for textContent; it ends with a trailing space.
 */
private const val MESSAGE_TEXT =
    "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. "

internal object Previews {
    /**
     * Footer for a read message, with a send timestamp written on the END side.
     */
    val footerState = FooterState(
        state = MessageStatus.READ,
        text = null,
        icon = SendStatusIcon.READ,
        timestamp = FooterTextState.SendStatus.Send(FormattedTimestamp("Feb 2, 2021")),
        writtenAtSide = MessageSide.END
    )

    /**
     * copy gives this header an online avatar, while messageMetadata uses AvatarSamples.avatarData
     * unchanged as the author avatar.
     */
    val fullWidthHeaderState =
        FullWidthHeaderState(
            avatarData = AvatarSamples.avatarData.copy(isOnline = true),
            headlineText = "Lorem ipsum is typically a corrupted version of De finibus bonorum et malorum, a 1st-century BC text by the Roman statesman and philosopher Cicero",
            sourceIcon = ChannelIcon.WHATSAPP
        )

    /**
     * An outgoing message that is both first and last in its group, so it stands alone. It reuses
     * the footer and header above and has no actions or tickets.
     */
    val messageMetadata =
        MessageMetadata(
            id = EventId("1"),
            isAccumulated = true,
            messageType = MessageType.Outgoing,
            footerState = footerState,
            authorName = "header",
            authorAvatar = AvatarSamples.avatarData,
            sendStatus = MessageStatus.READ,
            alignment = MessageRelativePosition(
                firstInGroup = true,
                lastInGroup = true,
                placedOnStartSide = true
            ),
            canBeFlagged = true,
            fullWidthHeaderState = fullWidthHeaderState,
            layoutVariant = LayoutVariant.Bubble,
            actions = listOf(),
            inlineFooter = SpannedText("abc"),
            tickets = null
        )

    /**
     * Arguments are positional. Instant.parse reads an ISO-8601 UTC instant, so the value is fixed
     * and does not depend on the clock.
     */
    val textContent =
        MessageContent.Text(
            EventId("id"),
            SpannedText(MESSAGE_TEXT),
            true,
            Instant.parse("2021-02-24T11:49:57.986Z")
        )

    /**
     * Seven ready-made labels, from relative phrases to absolute dates; no formatting runs on
     * them.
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

    /**
     * The complete sample message: the metadata above paired with the text content.
     */
    val textMessage = MessageState(messageMetadata, textContent)
}

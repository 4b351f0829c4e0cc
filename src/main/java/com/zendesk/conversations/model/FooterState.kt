/*
 * Models for drawing conversation messages: the footer under a message, malware scan states, the
 * full-width header, recipients, layout choice and composer formatting. All are plain immutable
 * values. The sealed hierarchies let callers handle each footer text and scan result with an
 * exhaustive when.
 */
package com.zendesk.conversations.model

import com.zendesk.android.datetimeformatter.timestampformatter.model.FormattedTimestamp

/**
 * The line under a message: its text, an optional error icon on the text's outer side and the send
 * status icon; messageSide tells which side the message is drawn on.
 */
data class FooterState(
    val messageStatus: MessageStatus,
    val errorIcon: ErrorIcon?,
    val sendStatusIcon: SendStatusIcon?,
    val footerTextState: FooterTextState,
    val messageSide: MessageSide,
)

/**
 * The footer text is either a malware notice or a send status, never both.
 */
sealed class FooterTextState {
    data class MalwareDetected(val malwareErrorStatus: MalwareErrorStatus) : FooterTextState()

    /**
     * States without a time are singletons. Send carries its timestamp, and SendWithMetadata adds
     * a string next to it.
     */
    sealed class SendStatus : FooterTextState() {
        data object NotDelivered : SendStatus()
        data object SendFailure : SendStatus()
        data object Sending : SendStatus()
        data class Send(val formattedTimestamp: FormattedTimestamp) : SendStatus()
        data class SendWithMetadata(val formattedTimestamp: FormattedTimestamp, val metadata: String) : SendStatus()
    }
}

/** How the attachments of one message that hold malware may be opened. */
enum class MalwareErrorStatus { ACCESS_ALLOWED, ACCESS_RESTRICTED, DIFFERENT_PERMISSIONS }

/** Scan result of one attachment with the agent's access choice for malware. */
sealed class MalwareScanResult {
    /**
     * Only MalwareFound carries data, the accessOverride flag; the other four results are
     * singletons.
     */
    data class MalwareFound(val accessOverride: Boolean) : MalwareScanResult()
    data object MalwareNotFound : MalwareScanResult()
    data object FailedToScan : MalwareScanResult()
    data object NotScanned : MalwareScanResult()
    data object Unknown : MalwareScanResult()
}

/** The header above the first message of a full-width group. */
data class FullWidthHeaderState(
    val avatarState: AvatarState,
    val userName: String?,
    val channelIcon: ChannelIcon,
    val recipients: List<Recipient>,
)

/**
 * A header recipient whose id may be null and whose name is required.
 */
data class Recipient(val id: Long?, val name: String)

/** Conversation layout: chat bubbles or full-width messages. */
enum class LayoutVariant { Bubble, FullWith }

/** A file size formatted for display, e.g. "1.2 MB". */
data class FormattedFileSize(val fileSize: String)

/**
 * Two Ints with no bounds check; nothing here keeps them positive.
 */
data class ImageDimensions(val widthPx: Int, val heightPx: Int)

/** A mention in the composer text; range holds the indices of its characters, both ends included. */
data class MentionSpan(val userMention: UserMention, val range: IntRange)

/**
 * The four composer formatting types, each paired with a selection flag in FormattingAction.
 */
enum class FormatTextActionType { ARROW_LEFT, BOLD, ITALIC, UNDERLINE }

/** A formatting action in the composer's action row; selected when it applies at the cursor. */
data class FormattingAction(val type: FormatTextActionType, val selected: Boolean)

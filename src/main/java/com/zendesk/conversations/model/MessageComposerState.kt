/*
 * Holds one immutable snapshot of the message composer, from channel choices and input to
 * attachments, mentions and CC/BCC buttons.
 */
package com.zendesk.conversations.model

/**
 * As a data class, changes are made through copy(), and equality compares every field.
 */
data class MessageComposerState(
    val availableChannels: List<ResponseChannelOption>,
    val channel: ResponseChannel?,
    val composerValue: ComposerValue,
    val attachments: List<AttachmentBottomBarState>,
    val mentionsUIState: MentionsUIState?,
    val inputEnabled: Boolean,
    val requestFocus: Boolean,
    val ccButton: CcButtonState?,
    val bccButton: CcButtonState?,
    val targetType: TargetType,
    val recipients: Names?,
)

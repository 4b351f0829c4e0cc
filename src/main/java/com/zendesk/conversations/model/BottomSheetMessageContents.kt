/*
 * Holds a message's optional formatted body and its attachments for a bottom sheet.
 */
package com.zendesk.conversations.model

import com.zendesk.richtext.model.SpannedText

data class BottomSheetMessageContents(
    val body: SpannedText?,
    val attachments: List<BottomSheetAttachment>
)

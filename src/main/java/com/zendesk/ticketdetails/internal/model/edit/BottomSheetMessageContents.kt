/*
 * Holds a message's optional rich-text body and its bottom-sheet attachments.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.richtext.model.SpannedText

internal data class BottomSheetMessageContents(
    val body: SpannedText?,
    val attachments: List<BottomSheetAttachment>
)

/*
 * Contract for turning a byte count into display-ready size text.
 */
package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.FormattedFileSize

interface FileSizeFormatter {
    fun format(sizeInBytes: Long): FormattedFileSize
}

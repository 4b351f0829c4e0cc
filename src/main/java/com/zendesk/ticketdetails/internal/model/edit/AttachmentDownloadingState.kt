/*
 * Holds only the file name of an attachment that is currently being downloaded.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.support.messagemodel.AttachmentFilename

internal data class AttachmentDownloadingState(
    val attachmentName: AttachmentFilename,
)

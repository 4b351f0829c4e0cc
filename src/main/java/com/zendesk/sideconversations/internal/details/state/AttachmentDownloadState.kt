/*
 * Tracks whether an attachment download is idle or in progress and names the file being fetched
 * while it is loading.
 */
package com.zendesk.sideconversations.internal.details.state

import com.zendesk.support.messagemodel.AttachmentFilename

internal sealed class AttachmentDownloadState {

    data object None : AttachmentDownloadState()

    data class Loading(val attachmentName: AttachmentFilename) : AttachmentDownloadState()
}

/*
 * Gives the dialog preview three states, so each preview configuration renders once per state,
 * with None showing an empty surface.
 */
package com.zendesk.sideconversations.internal.details

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import com.zendesk.sideconversations.internal.Previews
import com.zendesk.sideconversations.internal.details.state.AttachmentDownloadState
import com.zendesk.sideconversations.internal.details.state.AttachmentDownloadState.None
import com.zendesk.support.messagemodel.AttachmentFilename

internal class AttachmentDownloadStateProvider : CollectionPreviewParameterProvider<AttachmentDownloadState>(
    listOf(
        Previews.exampleAttachmentDownloadState,
        Previews.exampleAttachmentDownloadState.copy(
            attachmentName = AttachmentFilename(
                "verylongnameverylongnameverylongnameverylongname" +
                    "verylongnameverylongnameverylongnameverylongname" +
                    "verylongnameverylongnameverylongnameverylongname" +
                    "verylongname",
            ),
        ),
        None,
    ),
)

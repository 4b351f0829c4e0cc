/*
 * Shows a modal dialog while a side conversation attachment downloads, driven only by the
 * AttachmentDownloadState passed in. The state decides what appears: None composes nothing, so the
 * dialog disappears once the caller's state returns to None. Loading composes a dialog with a
 * spinner beside the attachment's file name. Dismissing the dialog and pressing Cancel both send
 * CancelAttachmentDownloading through onViewAction, and the view model decides the next state.
 */
package com.zendesk.sideconversations.internal.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.DevicesModePreviews
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.sideconversations.R
import com.zendesk.sideconversations.internal.details.SideConversationDetailsViewModel.ViewAction.CancelAttachmentDownloading
import com.zendesk.sideconversations.internal.details.state.AttachmentDownloadState
import com.zendesk.sideconversations.internal.details.state.AttachmentDownloadState.Loading
import com.zendesk.sideconversations.internal.details.state.AttachmentDownloadState.None
import com.zendesk.support.messagemodel.AttachmentFilename

@Composable
internal fun AttachmentDownloadDialog(
    attachmentDownloadState: AttachmentDownloadState,
    onViewAction: (SideConversationDetailsViewModel.ViewAction) -> Unit = {},
) {
    when (attachmentDownloadState) {
        // Composing nothing is how the dialog closes; there is no separate visibility flag.
        None -> Unit
        is Loading ->
            AttachmentLoadingDialog(attachmentDownloadState) {
                onViewAction(CancelAttachmentDownloading)
            }
    }
}

@Composable
private fun AttachmentLoadingDialog(
    loading: Loading,
    onCancelDownload: () -> Unit = { },
) {
    // Arguments: dismiss handler, title, content, buttons
    SupportDialog(
        onCancelDownload,
        {
            Text(text = stringResource(R.string.zendesk_sc_attachment_downloading_title))
        },
        {
            AttachmentLoadingDialogContent(loading.attachmentName)
        },
        {
            // This is the same callback as the dismiss handler, so dismissing and pressing Cancel
            // end the download the same way.
            TextButton(onClick = onCancelDownload) {
                Text(text = stringResource(R.string.zendesk_sc_action_cancel))
            }
        },
    )
}

@Composable
private fun AttachmentLoadingDialogContent(filename: AttachmentFilename) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator()
        // Padding on an unsized Spacer makes it 32dp wide (16dp per side), which is the gap
        // between spinner and name.
        Spacer(Modifier.padding(16.dp))
        // Text sets no maxLines, so a long file name wraps rather than being cut off.
        Text(filename.filename)
    }
}

@DevicesModePreviews
@ColorModePreviews
@Composable
private fun AttachmentDownloadDialogPreview(
    @PreviewParameter(
        provider = AttachmentDownloadStateProvider::class,
    )
    state: AttachmentDownloadState,
) {
    SupportTheme {
        Surface {
            // onViewAction keeps its no-op default, so pressing Cancel in a preview does nothing.
            AttachmentDownloadDialog(state)
        }
    }
}

/*
 * Shows a dialog while an attachment downloads, with a spinner beside the file name and a Cancel
 * button. AttachmentDownloaderDialog takes the name from the downloading state and passes it to
 * the private content composable. Cancelling is not handled here: it is reported to the caller
 * through onViewAction as CancelAttachmentDownloading.
 */
package com.zendesk.ticketdetails.internal.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.support.messagemodel.AttachmentFilename
import com.zendesk.ticketdetails.internal.model.edit.AttachmentDownloadingState
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel.ViewAction

@Composable
internal fun AttachmentDownloaderDialog(
    attachmentDownloadingState: AttachmentDownloadingState,
    onViewAction: (ViewAction) -> Unit = {}
) {
    val attachmentName = attachmentDownloadingState.attachmentName
    // Dismiss requests are ignored here, so the only exit this code wires up is the Cancel
    // button's action.
    SupportDialog(
        onDismissRequest = {},
        title = {},
        text = {
            DownloadingAttachmentDialogContent(filename = attachmentName)
        },
        dismissButton = {
            TextButton(
                onClick = { onViewAction(ViewAction.CancelAttachmentDownloading) },
            ) { Text(stringResource(android.R.string.cancel)) }
        }
    )
}

@Composable
private fun DownloadingAttachmentDialogContent(filename: AttachmentFilename) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator()
        // padding(16.dp) applies to every side of an empty spacer, so it leaves about 32 dp of
        // width between the spinner and the name.
        Spacer(modifier = Modifier.padding(16.dp))
        Text(filename.filename)
    }
}

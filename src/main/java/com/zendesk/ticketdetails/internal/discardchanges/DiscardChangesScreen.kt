/*
 * Shows a modal dialog that asks whether to discard unsaved changes and reports the choice through
 * one callback. Each way out of the dialog wraps the choice in NavigationResult.Present. The
 * confirm button gives DISCARD. The cancel button and a dismiss request, such as a back press or a
 * tap outside, both give CANCEL.
 */
package com.zendesk.ticketdetails.internal.discardchanges

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zendesk.android.navigation.NavigationResult
import com.zendesk.conversations.model.discardchanges.DiscardChangesDialogResult
import com.zendesk.ticketdetails.R

@Composable
fun DiscardChangesScreen(
    onResult: (NavigationResult<DiscardChangesDialogResult>) -> Unit,
) {
    // Visibility is not managed here, so the dialog stays on screen until the caller stops
    // composing it in response to onResult.
    AlertDialog(
        onDismissRequest = {
            onResult(NavigationResult.Present(DiscardChangesDialogResult.CANCEL))
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onResult(NavigationResult.Present(DiscardChangesDialogResult.DISCARD))
                },
            ) {
                Text(stringResource(R.string.zui_discard_changes_discard_button))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onResult(NavigationResult.Present(DiscardChangesDialogResult.CANCEL))
                },
            ) {
                Text(stringResource(R.string.zui_discard_changes_cancel_button))
            }
        },
        title = { Text(stringResource(R.string.zui_discard_changes_dialog_title)) },
        text = { Text(stringResource(R.string.zui_discard_changes_dialog_message)) },
    )
}

/*
 * Shows a dialog asking for feedback on the redesigned ticket UI, with OK and Cancel buttons. OK
 * calls onConfirm, while Cancel and dismissing from outside both call onDismiss. The dialog stays
 * on screen while it is composed, so callers hide it in those callbacks.
 */
package com.zendesk.android.settings.settings

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zendesk.android.R

@Composable
fun AskForRedesignedUiFeedback(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = {
            Text(text = stringResource(R.string.zd_settings_ask_for_ticket_redesign_feedback_description))
        }
    )
}

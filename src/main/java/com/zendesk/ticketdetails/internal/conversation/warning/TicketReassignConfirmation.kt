/*
 * Shows a modal dialog asking whether to reassign the ticket, with a decline button and a reassign
 * button. Both callbacks default to no-ops, so the dialog does nothing on its own. The caller
 * decides when it is shown: the dialog stays up while it is in composition, so the callbacks must
 * remove it.
 */
package com.zendesk.ticketdetails.internal.conversation.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.ticketdetails.R

@Composable
public fun TicketReassignConfirmation(onConfirm: () -> Unit = {}, onDismiss: () -> Unit = {}) {
    // Back presses and taps outside the dialog go to onDismiss, so closing it without choosing
    // counts the same as declining.
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The decline button is declared first, so with Arrangement.End the reassign
                // button sits at the far end of the row.
                TextButton(
                    onClick = onDismiss,
                    content = { Text(stringResource(id = R.string.post_reassign_warning_dont_assign)) }
                )
                TextButton(
                    onClick = onConfirm,
                    content = { Text(stringResource(id = R.string.post_reassign_warning_reassign)) }
                )
            }
        },
        title = { Text(text = stringResource(id = R.string.post_reassign_warning_title)) },
        text = { Text(text = stringResource(id = R.string.post_reassign_warning_button_title)) }
    )
}

/**
 * Renders the dialog with its no-op callbacks in each color mode inside SupportTheme.
 */
@ColorModePreviews
@Composable
private fun TicketReassignConfirmationPreview() {
    SupportTheme {
        TicketReassignConfirmation()
    }
}

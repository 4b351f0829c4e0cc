/*
 * Renders an outlined button whose click sends the OpenInternalNoteInComposer view action to the
 * caller's handler, plus a themed preview of the button.
 */
package com.zendesk.ticketdetails.internal.conversation.warning

import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

@Composable
internal fun AddInternalNoteButton(
    modifier: Modifier = Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {}
) {
    // The click only forwards the action, so onViewAction decides its effect; the default handler
    // ignores it. The test tag is added after the caller's modifier, so tests can find the button
    // whatever modifier is passed.
    OutlinedButton(
        onClick = { onViewAction(EditTicketViewModel.ViewAction.OpenInternalNoteInComposer) },
        modifier = modifier.testTag("addNoteActionButton")
    ) {

    }
}

@ColorModePreviews
@Composable
private fun AddInternalNoteButtonPreview() {
    SupportTheme {
        AddInternalNoteButton()
    }
}

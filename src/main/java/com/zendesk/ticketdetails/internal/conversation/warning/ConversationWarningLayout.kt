/*
 * Shows a warning banner above the ticket conversation. It picks the composable for each
 * ConversationWarning case and wraps the result in a shared full-width container with a faint top
 * border. The idle-time and not-assigned warnings receive the view-action callback. The
 * closed-ticket warning is built here from two string resources and gets no callback.
 */
package com.zendesk.ticketdetails.internal.conversation.warning

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.compose.border.drawTopBorder
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.ConversationWarning
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

@Composable
internal fun ConversationWarningLayout(
    warning: ConversationWarning,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {},
) = ConversationWarningLayoutSkeleton {
    // TicketClosed is matched by equality because it is a single instance. The other two cases are
    // matched by type because they carry data.
    when (warning) {
        is ConversationWarning.IdleTime -> WarningIdleTime(warning, onViewAction)
        is ConversationWarning.TicketNotAssignedToCurrentUser -> WarningTicketNotAssignedToCurrentUser(warning, onViewAction)
        // The full name is needed because the imported model type ConversationWarning shadows this
        // package's composable of the same simple name.
        ConversationWarning.TicketClosed -> com.zendesk.ticketdetails.internal.conversation.warning.ConversationWarning(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(id = R.string.this_ticket_has_been_closed),
            description = stringResource(id = R.string.closed_tickets_cannot_be_edited)
        )
    }
}

/**
 * The top border comes before padding in the modifier chain, so it is drawn across the full outer
 * width rather than inside the 16dp inset.
 */
@Composable
private fun ConversationWarningLayoutSkeleton(
    content: @Composable () -> Unit,
) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 48.dp)
        .drawTopBorder(MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
        .padding(horizontal = 16.dp, vertical = 12.dp),
    contentAlignment = Alignment.TopStart,
) {
    content()
}

@ColorModePreviews
@Composable
private fun ConversationWarningLayoutPreview(
    @PreviewParameter(ConversationWarningPreviewParameterProvider::class) content: ConversationWarning,
) = SupportTheme {
    Surface {
        ConversationWarningLayout(content)
    }
}

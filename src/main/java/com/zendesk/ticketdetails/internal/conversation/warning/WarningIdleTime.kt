/*
 * Renders a full-width row that states how long a channel has been idle, in days or hours, next to
 * AddInternalNoteButton. getWarningText picks the string resource by the IdleTime subtype. It
 * formats that string with the channel's readable label and the count. WarningIdleTime passes
 * onViewAction, a no-op by default, to the button.
 */
package com.zendesk.ticketdetails.internal.conversation.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendesk.apptheme.theme.LocalePreviews
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.conversations.internal.bottombar.toUserReadableText
import com.zendesk.ticketdetails.R
import com.zendesk.conversations.model.ResponseChannel
import com.zendesk.ticketdetails.internal.model.edit.ConversationWarning
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

@Composable
internal fun WarningIdleTime(
    warning: ConversationWarning.IdleTime,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is read with stringResource during composition, so it follows the current
        // locale and updates when the warning changes.
        val warningText = getWarningText(warning)
        // weight(1F) gives the text the width left after the button, so long text wraps instead of
        // pushing the button out.
        Text(
            text = warningText,
            modifier = Modifier.weight(1F)
        )
        AddInternalNoteButton(onViewAction = onViewAction)
    }
}

@Composable
private fun getWarningText(time: ConversationWarning.IdleTime): String {
    // This when is an expression without else, so it must cover every IdleTime subtype, and a new
    // subtype needs a branch here before it compiles.
    val warningText = when (time) {
        is ConversationWarning.IdleTime.Days -> {
            // Format args are the channel label then the count. The preview's Days passes the
            // Sunshine Conversations API label and 3.
            stringResource(
                id = R.string.idle_time_days,
                time.channel.toUserReadableText(),
                time.days
            )
        }

        is ConversationWarning.IdleTime.Hours -> {
            // Hours uses the same argument order as Days: the channel label first, then the count.
            stringResource(
                id = R.string.idle_time_hours,
                time.channel.toUserReadableText(),
                time.hours
            )
        }
    }
    return warningText
}

/**
 * Previews Days(3, …) in every locale and color mode, which exercises the days string with a count
 * of 3.
 */
@LocalePreviews
@ColorModePreviews
@Composable
private fun WarningIdleTimePreview() {
    SupportTheme {
        WarningIdleTime(
            ConversationWarning.IdleTime.Days(3, ResponseChannel.SunshineConversationsApi)
        )
    }
}

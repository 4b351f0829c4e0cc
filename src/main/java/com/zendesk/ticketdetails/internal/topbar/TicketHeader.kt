/*
 * Renders a ticket's header row. It shows an optional avatar, then a column with the bold ticket
 * name and, when present, a dimmed one-line reporter caption. Tapping the row sends
 * OpenRequesterProfile through onViewAction, which does nothing by default, so callers must pass a
 * handler for taps to have any effect. The header only reads the TicketHeaderState it is given and
 * keeps no state of its own. The preview draws the header once for each state the parameter
 * provider supplies, inside the app theme.
 */
package com.zendesk.ticketdetails.internal.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.avatar.Avatar
import com.zendesk.avatar.AvatarSamples
import com.zendesk.compose.provider.ProvideContentAlpha
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.TicketHeaderState

/**
 * Sample with every optional field filled; the parameter providers copy it to build variants with
 * nulls.
 */
internal val exampleTicketHeaderState = TicketHeaderState(
    ticketName = "Faulty Whiteboard",
    reporter = "Mia Smith",
    avatarData = AvatarSamples.avatarData,
)

@Composable
internal fun TicketHeader(
    state: TicketHeaderState,
    modifier: Modifier = Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag("ticketHeader")
            .clickable(
                onClick = {
                    onViewAction(EditTicketViewModel.ViewAction.OpenRequesterProfile)
                }
            )
            .heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null avatarData emits nothing, and spacedBy only spaces actual children, so the text
        // column starts at the row's edge with no gap.
        state.avatarData?.let { Avatar(it) }

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TicketName(state)
            // A null reporter drops the second line entirely, leaving only the name.
            state.reporter?.let { Reporter(reporter = it) }
        }
    }
}

@Composable
private fun Reporter(reporter: String) {
    // Medium content alpha makes the reporter read as secondary to the name.
    ProvideContentAlpha(alpha = ContentAlpha.medium) {
        Text(
            text = reporter,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
private fun TicketName(state: TicketHeaderState) {
    // Uses a fixed bold 13sp instead of a typography style, and cuts long names at one line.
    Text(
        text = state.ticketName,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}

@ColorModePreviews
@Composable
private fun TicketHeaderPreview(@PreviewParameter(TicketHeaderParameterProvider::class) state: TicketHeaderState) {
    SupportTheme {
        Surface {
            TicketHeader(state)
        }
    }
}

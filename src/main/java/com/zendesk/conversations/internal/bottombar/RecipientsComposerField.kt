/*
 * A full-width row with the "To" label followed by the recipients summary, spaced 8 dp apart and
 * vertically centered. A tap anywhere on the row sends OpenRecipientsDialog to onViewAction.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendesk.conversations.NamesSummary
import com.zendesk.conversations.R
import com.zendesk.conversations.model.BottomBarViewAction
import com.zendesk.conversations.model.Names

/** The "To" line of a reply to people: the recipients' names; a tap opens the recipients dialog. */
@Composable
internal fun RecipientsComposerField(
    state: Names,
    onViewAction: (BottomBarViewAction) -> Unit = {},
) {
    // clickable comes before padding, so the 8 dp above and below the text also respond to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onViewAction(BottomBarViewAction.OpenRecipientsDialog) }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = stringResource(R.string.recipients_to), style = MaterialTheme.typography.body2)
        // Only the names list from state is passed on, in the same style as the label.
        NamesSummary(names = state.names, textStyle = MaterialTheme.typography.body2)
    }
}

/*
 * Renders a dialog listing SLA states, one row per entry, each pairing a caption about its breach
 * time with a badge. SlaDialog passes SupportDialog a title, a lazy list and a close button, and
 * the button calls the same onDismissRequest that SupportDialog is given. Each row builds its
 * caption from the status: paused entries get an empty caption, and active ones get a formatted
 * breach time, or the not-defined string when no breach time is set.
 */
package com.zendesk.ticketdetails.internal.dialog

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.properties.SlaBadge
import com.zendesk.ticketdetails.internal.properties.SlaState
import com.zendesk.ticketdetails.internal.properties.SlaStatus
import java.time.Instant

/**
 * Displays a dialog showing the SLA statuses.
 * @param slas A List of [SlaState] to display.
 * @param onDismissRequest Called when the user tries to dismiss the dialog.
 */
@Composable
internal fun SlaDialog(
    slas: List<SlaState>,
    onDismissRequest: () -> Unit = {},
) {
    // The close button and the dialog's own dismiss request share one callback, so the caller
    // receives one kind of event for both.
    SupportDialog(
        onDismissRequest = onDismissRequest,
        title = { SlaDialogTitle() },
        text = { SlasList(slas) },
        confirmButton = { CloseButton(onClick = onDismissRequest) },
    )
}

@Composable
private fun SlaDialogTitle() {
    Text(
        modifier = Modifier.testTag(tag = "slaDialogTitle"),
        text = stringResource(id = R.string.next_slas),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium
    )
}

@Composable
private fun SlasList(
    slas: List<SlaState>
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        // An empty list yields no rows, leaving only the title and the close button.
        items(slas) { state -> SlaRow(state) }
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = stringResource(id = R.string.close))
    }
}

@Composable
private fun SlaRow(
    state: SlaState
) {
    Row(
        modifier = Modifier
            .padding(vertical = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This when is used as a value and has no else branch, so the compiler requires it to
        // cover every SlaStatus, and a new status needs its own branch here.
        val description = when (val status = state.status) {
            SlaStatus.Paused -> {
                ""
            }

            is SlaStatus.Active -> {
                getActiveDescription(status)
            }
        }
        // With weight(1f, fill = false), the caption takes only the width it needs, up to whatever
        // the badge leaves free, so long text shrinks rather than pushing the badge out of the
        // row.
        Text(
            text = description,
            modifier = Modifier.weight(1f, fill = false),
            style = MaterialTheme.typography.caption,
        )
        SlaBadge(slaState = state)
    }
}

/**
 * Return a String representation of the Active status for an SLA
 **/
@Composable
private fun getActiveDescription(
    status: SlaStatus.Active
): String {
    // A null breachAt skips formatting and falls through to the not-defined resource string.
    return status.breachAt?.let { formatBreachAt(it) }
        ?: stringResource(R.string.not_defined_sla_time)
}

@Composable
private fun formatBreachAt(breachAt: Instant): String {
    // The flags together ask for abbreviated names, the date with its year, and the time of day,
    // formatted for the current context's locale; toEpochMilli throws ArithmeticException for
    // instants beyond the long millisecond range.
    return DateUtils.formatDateTime(
        LocalContext.current,
        breachAt.toEpochMilli(),
        DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME
    )
}

@Preview
@Composable
private fun SlaDialogPreview() {
    SupportTheme {
        // The preview passes an empty list, so it shows only the title and the close button.
        SlaDialog(
            slas = emptyList(),
            onDismissRequest = {}
        )
    }
}

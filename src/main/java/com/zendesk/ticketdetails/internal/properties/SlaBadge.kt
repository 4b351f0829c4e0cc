/*
 * Renders a small rounded badge with a ticket's SLA status text. SlaBadge turns the status and
 * breach state into an SlaTheme and wraps a circle-shaped Surface in it. SlaBadgeContent then
 * picks the label. A paused status gets a fixed paused string. An active status with zero minutes
 * left gets the metric's act-now string. Any other active status gets the metric's act-in string,
 * filled with a narrow time stamp from getTimeString. A preview renders each state supplied by
 * SlaStateParameterProvider.
 */
package com.zendesk.ticketdetails.internal.properties

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SlaTheme
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.properties.SlaStatus.Active
import com.zendesk.ticketdetails.internal.properties.SlaStatus.Paused

@Composable
internal fun SlaBadge(
    slaState: SlaState,
    modifier: Modifier = Modifier,
) {
    // An Active status with a null breachState falls back to SLA_UNDEFINED, while Paused always
    // uses SLA_PAUSED whatever its timing.
    val slaTheme = when (val status = slaState.status) {
        is Active -> when (status.breachState) {
            SlaBreachState.BREACHED -> SlaTheme.SLA_BREACHED
            SlaBreachState.FAR -> SlaTheme.SLA_FAR
            SlaBreachState.NEAR -> SlaTheme.SLA_NEAR
            null -> SlaTheme.SLA_UNDEFINED
        }
        Paused -> SlaTheme.SLA_PAUSED
    }
    // Applies the chosen theme around the surface and its text, so the badge colours follow the
    // breach state picked above.
    com.zendesk.apptheme.theme.SlaTheme(
        theme = slaTheme,
    ) {
        Surface(modifier = modifier, shape = CircleShape) {
            SlaBadgeContent(state = slaState)
        }
    }
}

@Composable
private fun SlaBadgeContent(
    state: SlaState,
) {
    val slaStatusText = when (state.status) {
        is Active -> {
            // Only exactly zero minutes counts as act now; value 0 with HOURS or DAYS still takes
            // the act-in path, giving the act-in text with a zero hour or day stamp.
            if (state.status.actionNeedsToBePerformedNow()) {
                state.metric.getActNowString()
            } else {
                state.metric.getActInString(state.status.getTimeString())
            }
        }
        Paused -> stringResource(id = R.string.txt_ticket_sla_paused)
    }

    Text(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        text = slaStatusText,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.body2,
    )
}

@Composable
private fun SlaMetric.getActNowString() = when (this) {
    SlaMetric.AGENT_WORK_TIME -> stringResource(id = R.string.txt_ticket_sla_agent_work_time_act_now)
    SlaMetric.FIRST_REPLY_TIME -> stringResource(id = R.string.txt_ticket_sla_first_reply_time_act_now)
    SlaMetric.NEXT_REPLY_TIME -> stringResource(id = R.string.txt_ticket_sla_next_reply_time_act_now)
    SlaMetric.PAUSABLE_UPDATE_TIME -> stringResource(id = R.string.txt_ticket_sla_pausable_update_time_act_now)
    SlaMetric.PERIODIC_UPDATE_TIME -> stringResource(id = R.string.txt_ticket_sla_periodic_update_time_act_now)
    SlaMetric.REQUESTER_WAIT_TIME -> stringResource(id = R.string.txt_ticket_sla_requester_wait_time_act_now)
    SlaMetric.TOTAL_RESOLUTION_TIME -> stringResource(id = R.string.txt_ticket_sla_total_resolution_time_act_now)
}

@Composable
private fun SlaMetric.getActInString(time: String) = when (this) {
    SlaMetric.AGENT_WORK_TIME -> stringResource(id = R.string.txt_ticket_sla_agent_work_time_act_in, time)
    SlaMetric.FIRST_REPLY_TIME -> stringResource(id = R.string.txt_ticket_sla_first_reply_time_act_in, time)
    SlaMetric.NEXT_REPLY_TIME -> stringResource(id = R.string.txt_ticket_sla_next_reply_time_act_in, time)
    SlaMetric.PAUSABLE_UPDATE_TIME -> stringResource(id = R.string.txt_ticket_sla_pausable_update_time_act_in, time)
    SlaMetric.PERIODIC_UPDATE_TIME -> stringResource(id = R.string.txt_ticket_sla_periodic_update_time_act_in, time)
    SlaMetric.REQUESTER_WAIT_TIME -> stringResource(id = R.string.txt_ticket_sla_requester_wait_time_act_in, time)
    SlaMetric.TOTAL_RESOLUTION_TIME -> stringResource(id = R.string.txt_ticket_sla_total_resolution_time_act_in, time)
}

/**
 * The comparison is with 0L, so a null value or null unit never counts as act now.
 */
@Composable
private fun Active.actionNeedsToBePerformedNow() = unit == SlaTimeUnit.MINUTES && value == 0L

@Composable
private fun Active.getTimeString(): String {
    val timeUnitRes = when (unit) {
        SlaTimeUnit.MINUTES -> R.string.time_stamp_minute_narrow
        SlaTimeUnit.HOURS -> R.string.time_stamp_hour_narrow
        SlaTimeUnit.DAYS -> R.string.time_stamp_day_narrow
        null -> R.string.not_defined_sla_time
    }
    // For example, value 5 with MINUTES passes 5 to time_stamp_minute_narrow. A null value passes
    // an empty string instead. A null unit selects not_defined_sla_time, which still receives the
    // value as its argument.
    return stringResource(id = timeUnitRes, value ?: "")
}

@Preview
@Composable
private fun SlaBadgePreview(
    @PreviewParameter(SlaStateParameterProvider::class) state: SlaState,
) {
    // Wraps the badge in the app theme and a plain Surface, so the preview shows it over the
    // normal background.
    SupportTheme {
        Surface {
            SlaBadge(slaState = state)
        }
    }
}

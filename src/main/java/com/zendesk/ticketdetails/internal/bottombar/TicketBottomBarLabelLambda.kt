/*
 * Renders the ongoing-chat ticket label as body2 text taken from a string resource.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendesk.ticketdetails.R

/**
 * The two paddings stack: 16dp on all sides inside an outer 4dp below, so the bottom gap totals
 * 20dp.
 */
internal val TicketBottomBarLabelLambda: @Composable() () -> Unit = {
  Text(text = stringResource(id = R.string.ongoing_chat_ticket_label), modifier = Modifier.padding(bottom = 4.dp).padding(16.dp), style = MaterialTheme.typography.body2)
}

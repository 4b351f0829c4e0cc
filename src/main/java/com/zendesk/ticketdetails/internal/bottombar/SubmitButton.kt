/*
 * Draws the submit control for ticket editing as an icon button that sends the Submit view action
 * when tapped, and is disabled when enabled is false. Inside the button, a circular send icon is
 * drawn first and a change-count badge is stacked over it at the top-left corner. A preview shows
 * three counts side by side.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.color.applyElevationOverlay
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel

@Composable
internal fun SubmitButton(changeCount: Int, enabled: Boolean, modifier: Modifier = Modifier, onViewAction: (EditTicketViewModel.ViewAction) -> Unit) {
    // The fixed 56 by 48 size is wider than tall, which leaves room beside the 28dp icon. Test
    // tags let UI tests find the button and the counter.
    IconButton(
        modifier = modifier
            .testTag("submitUpdateButton")
            .size(width = 56.dp, height = 48.dp),
        onClick = { onViewAction(EditTicketViewModel.ViewAction.Submit) },
        enabled = enabled
    ) {
        // The 3dp offset moves the icon right, away from the top-left corner where the badge sits.
        SendIcon(Modifier.size(28.dp).offset(x = 3.dp))
        // This Box fills the whole button, so TopStart puts the badge at the button's top-left,
        // 2dp below the edge. It is declared after the icon, so it draws on top.
        Box(Modifier.fillMaxSize().padding(top = 2.dp), contentAlignment = Alignment.TopStart) {
            CountBadge(
                changeCount,
                Modifier
                    .testTag("submitChangeCounter")
            )
        }
    }
}

@Composable
private fun SendIcon(modifier: Modifier = Modifier) {
    // Only start, top and bottom are padded by 5dp. In the 28dp circle this leaves a content area
    // 23dp wide starting 5dp in, so the centred glyph lands 2.5dp right of the circle's centre.
    Box(
        modifier = modifier
            .background(MaterialTheme.colors.primary, CircleShape)
            .padding(start = 5.dp, top = 5.dp, bottom = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_send),
            contentDescription = null,
            tint = MaterialTheme.colors.surface.applyElevationOverlay()
        )
    }
}

@Composable
@Preview
private fun SubmitButtonPreview() {
    SupportTheme {
        Row {
            // The counts 0, 3 and 887 show the badge with zero, one digit and three digits.
            SubmitButton(changeCount = 0, enabled = true, onViewAction = {})
            SubmitButton(changeCount = 3, enabled = true, onViewAction = {})
            SubmitButton(changeCount = 887, enabled = true, onViewAction = {})
        }
    }
}

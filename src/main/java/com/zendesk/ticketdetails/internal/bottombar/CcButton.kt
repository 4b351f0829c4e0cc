/*
 * Draws the CC text button, fading it in and out depending on whether a CcButtonState is supplied.
 * AnimatedCcButton hands the nullable state and fade transitions to
 * AnimatedVisibilityBasedOnNullableState, whose lambda receives the non-null value and passes it
 * to the private CcButton. A tap sends a PropertyClick for FieldIdentifier.Static.CreateCopy
 * through onViewAction, leaving the response to whoever handles that action.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zendesk.compose.animation.AnimatedVisibilityBasedOnNullableState
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.model.edit.CcButtonState
import com.zendesk.ticketdetails.internal.model.edit.EditTicketViewModel
import com.zendesk.ticketdetails.internal.model.edit.FieldIdentifier

/**
 * Passing null removes the button with a fade-out, and the test tag lets UI tests locate it.
 */
@Composable
internal fun AnimatedCcButton(
    state: CcButtonState?,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit) {
        AnimatedVisibilityBasedOnNullableState(nullableItem = state, enter = fadeIn(), exit = fadeOut()) {
                stateNotNull->
            CcButton(state = stateNotNull, enabled = state != null, modifier = Modifier
                .padding(end = 8.dp)
                .testTag("cCButton"), onViewAction = onViewAction)
        }
}

@Composable
private fun CcButton(
    state: CcButtonState,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onViewAction: (EditTicketViewModel.ViewAction) -> Unit
) {
    // The same action is sent on every tap regardless of ccCount, so the count affects only what
    // is shown.
    TextButton(onClick = { onViewAction(EditTicketViewModel.ViewAction.PropertyClick(FieldIdentifier.Static.CreateCopy)) }, enabled = enabled, modifier = modifier) {
        // A zero count is treated as absent, so the count is hidden
        state.ccCount.takeIf { it != 0 }.let {
            AnimatedVisibilityBasedOnNullableState(nullableItem = it) {

            }
        }
        // Keeps a fixed 6 dp gap before the caption-styled label.
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = stringResource(id = R.string.add_cc_button_label),
            style = MaterialTheme.typography.caption
        )
    }
}

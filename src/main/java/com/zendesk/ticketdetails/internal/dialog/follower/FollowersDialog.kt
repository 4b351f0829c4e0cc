/*
 * Shows a dialog for editing a ticket's followers, backed by a view model supplied through Hilt.
 * On first composition it seeds the model with the ticket's current followers and current user. It
 * also listens for the model's effects and turns a chosen followers list into a SetValue effect
 * for the parent. The model's UI state drives what is drawn: a search box, the result content, and
 * buttons for OK, cancel and follow-me. The composables keep no state of their own and pass every
 * user action to the model as a ViewAction.
 */
package com.zendesk.ticketdetails.internal.dialog.follower

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.compose.text.LoadingClearIconButton
import com.zendesk.compose.text.SearchBox
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.dialog.EditPropertyEffect
import com.zendesk.ticketdetails.internal.dialog.EditPropertyEffect.SetValue
import com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel.UiState
import com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel.ViewAction
import com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel.ViewAction.FollowByMeClicked
import com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel.ViewAction.QueryChange
import com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel.ViewEffect.SetFollowers
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState.FollowerDialog
import com.zendesk.ticketdetails.internal.model.edit.ValueSet

/**
 * Dialog that lets agents search and select the followers of the current ticket.
 */
@Composable
internal fun FollowersDialog(
    state: FollowerDialog,
    onDismissRequest: () -> Unit,
    onEffect: (EditPropertyEffect) -> Unit,
    model: FollowersViewModel = hiltViewModel()
) {
    // Keyed on Unit, so init runs only once when the dialog enters composition; a new state passed
    // in on a later recomposition does not re-seed the model.
    LaunchedEffect(Unit) {
        model.init(state.currentFollowers, state.currentUser)
    }

    // This separate effect keeps collecting for as long as the dialog stays composed, and any
    // effect other than SetFollowers is ignored here.
    LaunchedEffect(Unit) {
        model.effects.collect { effect ->
            if (effect is SetFollowers) {
                // The chosen users are wrapped as a user value set under the dialog's field
                // identifier, so the parent receives them tagged with the field being edited.
                onEffect(SetValue(state.fieldIdentifier, ValueSet.Users(effect.users)))
            }
        }
    }

    // collectAsState recomposes the dialog whenever the model publishes a new UiState, and every
    // action from the UI is handed straight to the model.
    FollowersDialogInternal(state, model.uiState.collectAsState().value, onDismissRequest) {
        model.onViewAction(it)
    }
}

@Composable
private fun FollowersDialogInternal(
    dialog: FollowerDialog,
    state: UiState,
    onDismissRequest: () -> Unit,
    onViewAction: (ViewAction) -> Unit
) {
    // OK sends OkClicked to the model rather than closing the dialog, while cancel calls
    // onDismissRequest directly, so cancelling sends nothing to the model. The follow-me button is
    // enabled only while followByMeEnabled is true.
    SupportDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(text = dialog.title) },
        text = { ContentLayout(state, onViewAction) },
        dismissButton = {
            TextButton(
                onClick = { onViewAction(ViewAction.OkClicked) },
                content = { Text(stringResource(id = R.string.zd_ticket_details_ok)) }
            )
        },
        confirmButton = {
            TextButton(
                onClick = onDismissRequest,
                content = { Text(stringResource(id = R.string.zd_ticket_details_dialog_cancel)) }
            )
        },
        extraButton = {
            TextButton(
                onClick = { onViewAction(FollowByMeClicked) },
                content = {
                    Text(
                        stringResource(R.string.zd_follow_me_label),
                        style = MaterialTheme.typography.button
                    )
                },
                enabled = state.followByMeEnabled
            )
        }
    )
}

/**
 * Lays out the search box above the results at full width, aligned to the top start.
 */
@Composable
private fun ContentLayout(state: UiState, onViewAction: (ViewAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Typing and the clear button both go through QueryChange, and clearing sends an empty
        // query. The trailing icon is told whether the query is blank and whether a load is
        // running.
        SearchBox(
            state.query,
            { onViewAction(QueryChange(it)) },
            { Text(stringResource(R.string.zd_ticket_details_followers_search_hint)) },
            trailingIcon = {
                LoadingClearIconButton(
                    state.query.isBlank(),
                    state.loading,
                    { onViewAction(QueryChange("")) }
                )
            }
        )

        // Gives an 8 dp gap between the search box and the results.
        Spacer(modifier = Modifier.height(8.dp))
        // Drawing the results is handed off with the same action callback, so actions taken in the
        // list also reach the model.
        FollowersDialogContent(state.contentState, onViewAction)
    }
}

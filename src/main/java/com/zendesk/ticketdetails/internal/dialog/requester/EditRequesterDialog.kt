/*
 * Shows a dialog for choosing a ticket's requester by searching users. The public composable
 * starts the view model with the field's current value and passes each chosen user to the caller
 * as a SetValue effect. It also feeds the collected UI state into a stateless layout. That layout
 * puts a search box above the results, and every query edit goes back to the view model as a
 * QueryChange action.
 */
package com.zendesk.ticketdetails.internal.dialog.requester

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.compose.text.LoadingClearIconButton
import com.zendesk.compose.text.SearchBox
import com.zendesk.ticketdetails.internal.dialog.EditPropertyEffect
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState
import com.zendesk.ticketdetails.internal.model.edit.ValueSet

@Composable
internal fun EditRequesterDialog(
    state: PropertyEditDialogState.Requester,
    onDismissRequest: () -> Unit,
    onEffect: (EditPropertyEffect) -> Unit,
    viewModel: RequesterViewModel = hiltViewModel()
) {
    // Keyed on Unit, so init runs once when the dialog enters composition, not on each
    // recomposition. A later change to state.currentValue does not re-initialise the view model.
    LaunchedEffect(key1 = Unit) {
        viewModel.init(state.currentValue)
    }
    // Forwards the chosen user to the caller as a value change of this field.
    LaunchedEffect(key1 = Unit) {
        // collect suspends for as long as the dialog stays composed, and it is cancelled when the
        // dialog leaves composition.
        viewModel.effects.collect { effect ->
            when (effect) {
                is RequesterViewModel.ViewEffect.OnValueSet -> {
                    onEffect(
                        EditPropertyEffect.SetValue(
                            state.fieldIdentifier,
                            ValueSet.User(effect.user)
                        )
                    )
                }
            }
        }
    }

    // Every new UiState emission recomposes the layout below.
    val uiState by viewModel.uiState.collectAsState()

    EditRequestDialogInternal(
        state = state,
        onDismissRequest = onDismissRequest,
        uiState = uiState,
        onViewAction = { viewModel.onViewAction(it) }
    )
}

@Composable
private fun EditRequestDialogInternal(
    state: PropertyEditDialogState.Requester,
    onDismissRequest: () -> Unit,
    uiState: RequesterViewModel.UiState,
    onViewAction: (RequesterViewModel.ViewAction) -> Unit
) {
    SupportDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(state.title) },
        text = { ContentLayout(uiState = uiState, onViewAction = onViewAction) },
        confirmButton = {
            TextButton(onClick = { onDismissRequest() }) {
                Text(text = "Done")
            }
        }
    )
}

@Composable
private fun ContentLayout(
    uiState: RequesterViewModel.UiState,
    onViewAction: (RequesterViewModel.ViewAction) -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        // The clear button resets the search by sending an empty QueryChange. Its first two
        // arguments are whether the query is blank and whether results are loading.
        SearchBox(
            query = uiState.query,
            onQueryChange = { query -> onViewAction(RequesterViewModel.ViewAction.QueryChange(query)) },
            placeholder = { Text("Search") },
            trailingIcon = {
                LoadingClearIconButton(
                    uiState.query.isBlank(),
                    uiState.loading
                ) { onViewAction(RequesterViewModel.ViewAction.QueryChange("")) }
            }
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The results also get the action callback, so actions raised there reach the same view
        // model.
        RequesterDialogContent(
            content = uiState.contentState,
            onViewAction = onViewAction
        )
    }
}

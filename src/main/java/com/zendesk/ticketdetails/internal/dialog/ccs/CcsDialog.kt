/*
 * Shows a dialog for editing a ticket's CC list, backed by a view model that holds the search and
 * selection state. The entry composable seeds the model once from the dialog state and relays the
 * model's one-shot effects to the caller as field value changes or a toast. The model's UI state
 * is rendered by a dialog shell with three buttons, around a search box placed above the results
 * content. User input (typing, clearing, OK, CC me) goes back to the model as view actions, and
 * the model decides which effects to emit.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.compose.text.LoadingClearIconButton
import com.zendesk.compose.text.SearchBox
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.dialog.EditPropertyEffect
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState
import com.zendesk.conversations.model.FieldIdentifier
import com.zendesk.ticketdetails.internal.model.edit.ValueSet

@Composable
internal fun CcsDialog(
    state: PropertyEditDialogState.CcsDialog,
    onDismissRequest: () -> Unit,
    onEffect: (EditPropertyEffect) -> Unit,
    model: CcsViewModel = hiltViewModel()
) {
    // The key is Unit, so init runs once while the dialog stays in composition; later changes to
    // state do not re-seed the model.
    LaunchedEffect(Unit) {
        model.init(state.currentCcs, state.currentUser, state.lightAgentEmailCcsAllowed, state.agentEmailCcsBecomeFollowers, state.currentFollowers)
    }
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the effect
    // collector below.
    val tooManyCcs = stringResource(R.string.ticket_property_editor_ccs_too_many_ccs)

    // SetCcs writes the dialog's own field, but SetFollowers always targets the static follower
    // field, so a single confirmation can update two separate fields.
    LaunchedEffect(Unit) {
        model.effects.collect { effect ->
            when (effect) {
                is CcsViewModel.ViewEffect.SetCcs -> onEffect(EditPropertyEffect.SetValue(state.fieldIdentifier, ValueSet.Collaborators(effect.users)))
                CcsViewModel.ViewEffect.ShowMaxCcsWarning -> Toast.makeText(context, tooManyCcs, Toast.LENGTH_LONG).show()
                is CcsViewModel.ViewEffect.SetFollowers -> onEffect(EditPropertyEffect.SetValue(FieldIdentifier.Static.Follower, ValueSet.Users(effect.users)))
            }
        }
    }

    // collectAsState recomposes the dialog each time the model publishes a new UiState.
    CcsDialogInternal(model.uiState.collectAsState().value, state, onDismissRequest, { model.onViewAction(it) })
}

@Composable
private fun CcsDialogInternal(
    uiState: CcsViewModel.UiState,
    dialog: PropertyEditDialogState.CcsDialog,
    onDismissRequest: () -> Unit,
    onViewAction: (action: CcsViewModel.ViewAction) -> Unit
) {
    // OK and CC me are routed to the model and enabled from uiState, while Cancel only calls
    // onDismissRequest, so cancelling emits no effect.
    SupportDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(dialog.title) },
        text = { ContentLayout(uiState, onViewAction) },
        confirmButton = {
            TextButton(
                onClick = { onViewAction(CcsViewModel.ViewAction.OkClicked) },
                enabled = uiState.okEnabled
            ) { okButtonText() }
        },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest
            ) { cancelButtonText() }
        },
        extraButton = {
            TextButton(
                onClick = { onViewAction(CcsViewModel.ViewAction.CcMeClicked) },
                enabled = uiState.ccByMeEnabled

            ) { ccMeButtonText() }
        }
    )
}

@Composable
private fun ContentLayout(state: CcsViewModel.UiState, onViewAction: (action: CcsViewModel.ViewAction) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        // The clear button sends an empty query, so clearing takes the same path as typing; the
        // icon is driven by whether the query is blank and by the loading flag.
        SearchBox(
            query = state.query,
            onQueryChange = { onViewAction(CcsViewModel.ViewAction.QueryChange(it)) },
            placeholder = { searchHint() },
            trailingIcon = {
                LoadingClearIconButton(
                    state.query.isBlank(),
                    state.loading
                ) { onViewAction(CcsViewModel.ViewAction.QueryChange("")) }
            }
        )
        Spacer(Modifier.height(8.dp))
        CcsDialogContent(state.contentState, onViewAction)
    }
}

@Composable
private fun okButtonText() = Text(stringResource(R.string.zendesk_general_ok))

@Composable
private fun cancelButtonText() = Text(stringResource(R.string.zendesk_general_cancel))

@Composable
private fun ccMeButtonText() = Text(stringResource(R.string.cc_dialog_fragment_cc_me_button_text))

@Composable
private fun searchHint() = Text(stringResource(R.string.cc_search_hint))

/*
 * Shows a dialog for editing a ticket's tags by linking a view model to stateless Compose UI.
 * TagsDialog seeds the view model with the dialog's current tags, forwards its SetValue effects to
 * the caller with the dialog's field identifier, and renders from its UI state. TagsDialogInternal
 * and ContentLayout only read that state and turn typing and taps into ViewAction calls. OK goes
 * through the view model, while Cancel calls onDismissRequest directly.
 */
package com.zendesk.ticketdetails.internal.dialog.tags

import androidx.compose.foundation.layout.Arrangement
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
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState
import com.zendesk.ticketdetails.internal.model.edit.ValueSet

/**
 * A state full entry point to the Tags dialog.
 */
@Composable
internal fun TagsDialog(
    dialogState: PropertyEditDialogState.TagsDialog,
    onDismissRequest: () -> Unit,
    onEffect: (EditPropertyEffect) -> Unit,
    viewModel: TagsViewModel = hiltViewModel()
) {
    // Keyed on Unit, so init runs once when the dialog enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.init(dialogState.currentTags) }

    LaunchedEffect(Unit) {
        // collect suspends while the dialog stays composed, and leaving composition cancels it.
        // Each SetValue is wrapped as ValueSet.Value for the field this dialog edits.
        viewModel.effects.collect { effect ->
            when (effect) {
                is TagsViewModel.ViewEffect.SetValue -> onEffect(
                    EditPropertyEffect.SetValue(
                        dialogState.fieldIdentifier,
                        ValueSet.Value(effect.fieldValue)
                    )
                )
            }
        }
    }

    // Each new UiState the view model emits recomposes the dialog below.
    val uiState by viewModel.uiState.collectAsState()
    TagsDialogInternal(
        uiState = uiState,
        onDismissRequest = onDismissRequest,
        onViewAction = { action -> viewModel.onViewAction(action) })
}

/**
 *  An internal state less entry point used by [TagsDialog].
 */
@Composable
private fun TagsDialogInternal(
    uiState: TagsViewModel.UiState,
    onDismissRequest: () -> Unit,
    onViewAction: (TagsViewModel.ViewAction) -> Unit
) = SupportDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(id = R.string.zendesk_ticket_details_tag_dialog_title)) },
        text = { ContentLayout(uiState, onViewAction) },
        confirmButton = {
        TextButton(onClick = {
            onViewAction(TagsViewModel.ViewAction.OkClicked)
        }, content = { Text(stringResource(R.string.zendesk_general_ok)) }) },
        dismissButton = {
            TextButton(
                onClick = onDismissRequest,
                content = { Text(stringResource(R.string.zendesk_general_cancel)) }
            )
        }
    )

/**
 *  An internal state less Content Layout.
 */
@Composable
private fun ContentLayout(
    uiState: TagsViewModel.UiState,
    onViewAction: (TagsViewModel.ViewAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Typing and the clear button both go through QueryChange, and clearing sends an empty
        // query. The trailing icon gets whether the query is blank and the loading flag.
        SearchBox(
            query = uiState.query,
            onQueryChange = { query -> onViewAction(TagsViewModel.ViewAction.QueryChange(query)) },
            placeholder = { Text(stringResource(id = R.string.zendesk_searchbox_placeholder)) },
            trailingIcon = {
                LoadingClearIconButton(
                    uiState.query.isBlank(),
                    isLoading = uiState.loading,
                    onClear = { onViewAction(TagsViewModel.ViewAction.QueryChange("")) }
                )
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Receives the same onViewAction callback, so actions from the content below the search
        // box also reach the view model.
        TagsDialogContent(content = uiState.contentState, onViewAction = onViewAction)
    }
}

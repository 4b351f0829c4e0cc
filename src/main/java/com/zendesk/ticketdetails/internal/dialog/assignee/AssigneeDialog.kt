/*
 * Shows the assignee picker dialog. AssigneeDialog seeds the Hilt-provided AssigneeViewModel from
 * the dialog state, passes its effects to onEffect through AssigneeEffectCollector, and renders
 * its uiState. User input goes back only as ViewAction values sent to viewModel.onViewAction, so
 * the composables below keep no state of their own. The header switches between a search box and a
 * back arrow based on headerState. The confirm slot shows an enabled or disabled take-it button,
 * or nothing, based on takeItState.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.compose.text.ClearIconButton
import com.zendesk.compose.text.SearchBox
import com.zendesk.compose.text.SupportTextField
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.dialog.EditPropertyEffect
import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogState

@Composable
internal fun AssigneeDialog(
    state: PropertyEditDialogState.AssigneeDialog,
    onDismissRequest: () -> Unit,
    onEffect: (EditPropertyEffect) -> Unit,
    viewModel: AssigneeViewModel = hiltViewModel()
) {
    // Keyed on Unit, so init runs once when the dialog enters composition and not again on
    // recomposition; later changes to state are not passed to the view model.
    LaunchedEffect(Unit) {
        viewModel.init(
            state.currentAssigneeData,
            state.groups,
            state.allowGroupReset,
            state.currentUser
        )
    }

    // Collection runs as long as the dialog stays composed and is cancelled when it leaves, so
    // effects are forwarded only while the dialog is shown.
    LaunchedEffect(Unit) {
        viewModel.effects.collect(AssigneeEffectCollector(onEffect, state))
    }
    // Each new UiState emission recomposes the dialog with the latest header, content and take-it
    // state.
    val uiState by viewModel.uiState.collectAsState()
    val onViewAction: (AssigneeViewModel.ViewAction) -> Unit = { viewModel.onViewAction(it) }

    AssigneeDialogInternal(
        uiState = uiState,
        state = state,
        onDismissRequest = onDismissRequest,
        onViewAction = onViewAction
    )
}

@Composable
private fun AssigneeDialogInternal(
    uiState: AssigneeViewModel.UiState,
    state: PropertyEditDialogState.AssigneeDialog,
    onDismissRequest: () -> Unit,
    onViewAction: (AssigneeViewModel.ViewAction) -> Unit
) {
    SupportDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(text = state.title) },
        text = { ContentLayout(uiState, onViewAction) },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(stringResource(id = R.string.ticket_details_cancel))
            }
        },
        confirmButton = {
            when (uiState.takeItState) {
                // Disabled still shows the take-it button but it cannot be clicked, while
                // NotAvailable below leaves the confirm slot empty so only Cancel remains.
                AssigneeViewModel.UiState.TakeItState.Disabled -> TakeItButton(
                    false,
                    onViewAction
                )

                AssigneeViewModel.UiState.TakeItState.Enabled -> TakeItButton(true, onViewAction)
                AssigneeViewModel.UiState.TakeItState.NotAvailable -> {}
            }
        }
    )
}

@Composable
private fun TakeItButton(
    enabled: Boolean,
    onViewAction: (AssigneeViewModel.ViewAction) -> Unit
) {
    TextButton(
        onClick = { onViewAction(AssigneeViewModel.ViewAction.TakeItSelected) },
        enabled = enabled
    ) {
        Text(stringResource(id = R.string.ticket_details_take_it))
    }
}

@Composable
private fun ContentLayout(
    state: AssigneeViewModel.UiState,
    onViewAction: (AssigneeViewModel.ViewAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Binding headerState to a local val lets the smart cast to Search pass its query to
        // SearchLayout.
        when (val headerState = state.headerState) {
            is AssigneeViewModel.UiState.HeaderState.Search -> SearchLayout(headerState, onViewAction)
            is AssigneeViewModel.UiState.HeaderState.BackButton -> BackLayout(onViewAction)
        }
        // Adds a fixed 8dp gap between the header and the list content.
        Spacer(Modifier.height(8.dp))
        AssigneeDialogContent(state.contentState, onViewAction)
    }
}

@Composable
private fun SearchLayout(
    headerState: AssigneeViewModel.UiState.HeaderState.Search,
    onViewAction: (AssigneeViewModel.ViewAction) -> Unit
) {
    // The shown text is always headerState.query, and each edit is sent as QueryChange, so typed
    // text appears only once the view model's state reflects it.
    SearchBox(
        headerState.query,
        { onViewAction(AssigneeViewModel.ViewAction.QueryChange(it)) },
        leadingIcon = {
        },
        trailingIcon = {
            if (headerState.query.isNotEmpty()) {
                // Clearing sends an empty QueryChange instead of editing the field locally. The
                // clear button only appears while the query is non-empty.
                ClearIconButton { onViewAction(AssigneeViewModel.ViewAction.QueryChange("")) }
            }
        }
    )
}

@Composable
@Suppress("MagicNumber")
internal fun BackLayout(
    onViewAction: (AssigneeViewModel.ViewAction) -> Unit
) {
    // The minimum height matches a SupportTextField input, so the header does not shrink when the
    // back row replaces the search box.
    Row(
        modifier = Modifier
            .heightIn(min = SupportTextField.inputMinHeight)
            .fillMaxWidth()
    ) {
        // Sends BackFromGroupClicked. The arrow has no content description, so screen readers get
        // no label for it.
        IconButton(
            onClick = { onViewAction(AssigneeViewModel.ViewAction.BackFromGroupClicked) }
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null
            )
        }
    }
}

/**
 * Renders the back row alone inside SupportTheme, with a no-op action handler.
 */
@Preview(showBackground = true)
@Composable
private fun BackLayoutPreview() {
    SupportTheme {
        BackLayout(onViewAction = {})
    }
}

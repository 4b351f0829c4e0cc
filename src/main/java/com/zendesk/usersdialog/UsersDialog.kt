/*
 * Renders a user-picking dialog in Compose, driven by a view model that is built from the
 * navigation destination input. The entry composable gets the view model through Hilt's assisted
 * factory and collects its UI state. It passes that state, the one-shot effects flow and the
 * action callback down to the internal layer. That layer shows effects as toasts and wraps the
 * dialog layout in a Surface. Each click, dismissal and query edit goes back to the view model as
 * a UsersDialogViewAction, and the screen redraws from the next state it emits.
 */
package com.zendesk.usersdialog

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendesk.android.navigation.Destination
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.compose.dialog.SupportDialog
import com.zendesk.compose.text.LoadingClearIconButton
import com.zendesk.compose.text.SearchBox
import com.zendesk.usersdialog.internal.UsersDialogContent
import com.zendesk.usersdialog.internal.UsersDialogViewModel
import com.zendesk.usersdialog.internal.UsersDialogViewModelFactory
import com.zendesk.usersdialog.internal.model.UsersDialogUiState
import com.zendesk.usersdialog.internal.model.UsersDialogViewAction
import com.zendesk.usersdialog.internal.model.UsersDialogViewEffect
import kotlinx.coroutines.flow.Flow

@Composable
internal fun UsersDialog(input: Destination.UsersDialog<*>) {
    // The factory lambda runs only when the current ViewModelStoreOwner has no instance for the
    // default key, so later recompositions reuse the first view model even if the input changes.
    val viewModel: UsersDialogViewModel = hiltViewModel<UsersDialogViewModel, UsersDialogViewModelFactory>(key = null) { factory ->
        factory.create(input)
    }
    // Calling collectAsState with no initial value means the view model exposes a StateFlow, so
    // the first frame already has a real state.
    val uiState by viewModel.getUiState().collectAsState()

    UsersDialogInternal(
        uiState = uiState,
        flow = viewModel.getEffects(),
        onViewAction = viewModel::onViewAction
    )
}

@Composable
private fun UsersDialogInternal(
    uiState: UsersDialogUiState,
    flow: Flow<UsersDialogViewEffect>,
    onViewAction: (UsersDialogViewAction) -> Unit
) {
    val context = LocalContext.current
    // Keyed on Unit, the collector starts once when the composable enters composition and is
    // cancelled when it leaves, so recompositions never add duplicate collectors.
    LaunchedEffect(Unit) {
        flow.collect { effect ->
            effect.handleEffect(context, uiState.componentsState.tooManyUsersMessage)
        }
    }

    Surface {
        UsersDialogLayout(uiState = uiState, onViewAction = onViewAction)
    }
}

/**
 * The when has one branch per effect type, and the toast text comes from the UI state rather than
 * from the effect.
 */
private fun UsersDialogViewEffect.handleEffect(context: Context, tooManyUsers: String) {
    when (this) {
        UsersDialogViewEffect.ShowMaxUsersWarning -> Toast.makeText(
            context,
            tooManyUsers,
            Toast.LENGTH_LONG
        ).show()
    }
}

@Composable
private fun UsersDialogLayout(
    uiState: UsersDialogUiState,
    onViewAction: (UsersDialogViewAction) -> Unit
) {
    // Outside taps, back presses and Cancel all send DialogDismissed, so the view model handles
    // every way of closing the dialog the same way.
    SupportDialog(
        onDismissRequest = { onViewAction(UsersDialogViewAction.DialogDismissed) },
        title = { Text(uiState.componentsState.title) },
        text = {
            ContentLayout(
                uiState = uiState,
                onViewAction = onViewAction
            )
        },
        confirmButton = {
            TextButton(
                enabled = uiState.okEnabled,
                onClick = { onViewAction(UsersDialogViewAction.OkClicked) },
                content = { Text(text = stringResource(android.R.string.ok)) }
            )
        },
        dismissButton = {
            if (uiState.componentsState.isCancelButtonVisible) {
                // When the flag is false the dismiss slot stays empty and the dialog shows no
                // Cancel button.
                TextButton(
                    onClick = { onViewAction(UsersDialogViewAction.DialogDismissed) },
                    content = {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                )
            }
        },
        extraButton = {
            val button = uiState.componentsState.addMeButton
            if (button != null) {
                // Whether the button appears depends on the addMeButton model being present, and
                // whether it can be clicked depends on addMeEnabled, so it can be shown but
                // disabled.
                TextButton(
                    modifier = Modifier.testTag("usersDialogAddMeButton"),
                    enabled = uiState.addMeEnabled,
                    onClick = { onViewAction(UsersDialogViewAction.AddMeClicked) },
                    content = { AddMeButtonLabel(button = button) }
                )
            }
        }
    )
}

@Composable
private fun ContentLayout(
    uiState: UsersDialogUiState,
    onViewAction: (UsersDialogViewAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val searchBox = uiState.componentsState.searchBox
        // When there is no searchBox model, the search field and its 8dp spacer are both left out,
        // and the list sits at the top of the column.
        if (searchBox != null) {
            // The clear icon sends an empty QueryChange through the same path as typing, and it
            // shows a loading state while isQueryProcessed is true.
            SearchBox(
                query = uiState.query,
                onQueryChange = { onViewAction(UsersDialogViewAction.QueryChange(it)) },
                modifier = Modifier.testTag("usersDialogSearchBox"),
                placeholder = { Text(searchBox.hint) },
                trailingIcon = {
                    LoadingClearIconButton(
                        isEmpty = uiState.query.isBlank(),
                        isLoading = uiState.isQueryProcessed,
                        onClear = { onViewAction(UsersDialogViewAction.QueryChange("")) }
                    )
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The list gets the same onViewAction callback, so selections made there reach the view
        // model alongside the dialog buttons.
        UsersDialogContent(
            contentState = uiState.contentState,
            componentsState = uiState.componentsState,
            onViewAction = onViewAction
        )
    }
}

@Composable
private fun AddMeButtonLabel(button: UsersDialogUiState.DialogComponentsState.AddMeButton) {
    Text(text = button.label)
}

@ColorModePreviews
@Composable
private fun UsersDialogPreview() {
    SupportTheme {
        // The preview draws only the layout with fixed preview state and a no-op callback, so it
        // needs no view model or effects flow.
        UsersDialogLayout(
            uiState = UsersDialogUiState.preview,
            onViewAction = {}
        )
    }
}

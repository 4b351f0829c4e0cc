/*
 * Shows a short snackbar for each side conversation list effect that reports a disabled
 * conversation.
 */
package com.zendesk.sideconversations.internal.navigation

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import com.zendesk.android.sideconversations.R
import com.zendesk.sideconversations.internal.sideconversationlist.SideConversationsListViewModel.ViewEffect

import kotlinx.coroutines.flow.Flow

@Composable
internal fun SideConversationsRouteEffectsDispatcher(
    snackbarHostState: SnackbarHostState,
    effects: Flow<ViewEffect>
) {
    // Resolved during composition because stringResource cannot be called inside the effect's
    // coroutine.
    val errorMessageText = stringResource(R.string.cannot_open_side_conversation_message)
    // Keyed on Unit, so collection starts once per composition and does not restart if a different
    // effects flow is passed later.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is ViewEffect.DisplayMessageForDisabledConversation -> {
                    // showSnackbar suspends until the snackbar is dismissed, so later effects wait
                    // their turn.
                    snackbarHostState.showSnackbar(
                        message = errorMessageText,
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }
    }
}

/*
 * Shows view-model effects as UI feedback: while in composition, it collects the effect flow and
 * shows a short snackbar for a disabled conversation.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.zendesk.android.sideconversations.R
import kotlinx.coroutines.flow.Flow

@Composable
internal fun SideConversationsListRouteEffectsDispatcher(
    snackbarHostState: SnackbarHostState,
    effects: Flow<SideConversationsListViewModel.ViewEffect>,
) {
    // Read during composition, because stringResource is composable and cannot be called inside
    // the coroutine below.
    val cannotOpenSideConversationMessage = stringResource(R.string.cannot_open_side_conversation_message)
    // The Unit key starts collection once per entry into composition, so a different effects flow
    // passed later is not collected.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is SideConversationsListViewModel.ViewEffect.DisplayMessageForDisabledConversation -> {
                    // showSnackbar suspends until the snackbar is dismissed, so later effects wait
                    // in collect.
                    snackbarHostState.showSnackbar(
                        message = cannotOpenSideConversationMessage,
                        duration = SnackbarDuration.Short,
                    )
                }
            }
        }
    }
}

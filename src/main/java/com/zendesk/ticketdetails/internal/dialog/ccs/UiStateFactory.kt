/*
 * Turns the CCs dialog's internal state into the UI state it renders. create passes the query and
 * loading flag straight through and derives everything else: whether the "CC me" action and the OK
 * button are enabled, and which content to show. The content depends on the query and the search
 * results. Every listed user becomes a UserItem with a selection flag, a display name, an avatar
 * and a role label taken from string resources.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs

import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.R
import com.zendesk.ticketdetails.internal.dialog.ccs.CcsViewModel.InternalState
import com.zendesk.conversationsfactory.common.displayValue
import javax.inject.Inject

internal class UiStateFactory @Inject constructor(
    private val avatarData: AvatarDataFactory,
    private val resourceProvider: ResourceProvider
) {

    @Suppress("UnsafeCallOnNullableType")
    fun create(state: InternalState): CcsViewModel.UiState {
        return CcsViewModel.UiState(
            query = state.query,
            loading = state.loading,
            ccByMeEnabled = isCcByMeEnabled(state),
            contentState = toContentState(state),
            okEnabled = !state.maxLimitReached
        )
    }

    /**
     * False once the signed-in user is already among the CCs, matched by user id, or once the CC
     * limit is reached.
     */
    private fun isCcByMeEnabled(state: InternalState): Boolean {
        return !state.currentCcs.any { it.user.id == state.currentUser.user.id } &&
            !state.maxLimitReached
    }

    @Suppress("UnsafeCallOnNullableType")
    private fun toContentState(state: InternalState): CcsViewModel.UiState.ContentState {
        // Branch order matters here. A blank query shows the current CCs, or Empty when there are
        // none, whatever the search results hold. A search that is not loaded also falls back to
        // the current CCs. Any other result type with a non-blank query throws.
        return when {
            state.query.isBlank() && state.currentCcs.isEmpty() -> CcsViewModel.UiState.ContentState.Empty
            state.query.isBlank() -> toCurrentCcs(state)
            state.userResults is InternalState.UserResults.NotLoaded -> toCurrentCcs(
                state
            )
            state.userResults is InternalState.UserResults.Success && state.userResults.users.isEmpty() -> CcsViewModel.UiState.ContentState.SearchResult.UserNotFound(
                state.query
            )
            state.userResults is InternalState.UserResults.Success -> toResult(
                state, state.userResults
            )
            else -> throw IllegalStateException("Unexpected state $state")
        }
    }

    private fun toResult(
        state: InternalState,
        userResults: InternalState.UserResults.Success
    ) = CcsViewModel.UiState.ContentState.SearchResult.Result(
        userResults.users.map { user -> user.toUserItem(state.currentCcs) }
    )

    private fun toCurrentCcs(
        state: InternalState
    ) = CcsViewModel.UiState.ContentState.CurrentCcs(
        state.currentCcs.map { user -> user.toUserItem(state.currentCcs) }
    )

    /**
     * An item is selected when its user id is among the current CCs, so every item from
     * toCurrentCcs is selected, while search results are selected only for users who are already
     * CC'd.
     */
    private fun UserWithRoles.toUserItem(
        currentCcs: List<UserWithRoles>
    ) = CcsViewModel.UiState.UserItem(
        id = user.id,
        selected = currentCcs.any { it.user.id == user.id },
        displayName = user.displayValue(),
        avatarData = avatarData.create(user),
        secondaryLabel = user.role.toSecondaryLabel()
    )

    private fun Role.toSecondaryLabel() = when (this) {
        Role.END_USER -> {
            resourceProvider.getString(R.string.user_role_end_user)
        }
        Role.ADMIN -> {
            resourceProvider.getString(R.string.user_role_admin)
        }
        Role.AGENT -> {
            resourceProvider.getString(R.string.user_role_agent)
        }
        Role.SYSTEM -> {
            resourceProvider.getString(R.string.user_role_system)
        }
    }
}

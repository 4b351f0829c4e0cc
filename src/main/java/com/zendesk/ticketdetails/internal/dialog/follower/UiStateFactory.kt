/*
 * Turns the follower dialog's internal state into the UI state. It copies the query and loading
 * flag, picks which list or message to show, and enables "follow by me" only when the current user
 * is not already a follower. Both the current-follower list and the search-result list go through
 * toUserItem. Each item is marked selected when its id matches a current follower, and gets a role
 * label.
 */
package com.zendesk.ticketdetails.internal.dialog.follower

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.R
import com.zendesk.conversationsfactory.common.displayValue
import javax.inject.Inject

internal class UiStateFactory @Inject constructor(
    private val avatarDataFactory: AvatarDataFactory,
    private val resourceProvider: ResourceProvider,
) {

    fun create(state: FollowersViewModel.InternalState): FollowersViewModel.UiState =
        FollowersViewModel.UiState(
            query = state.query,
            loading = state.loading,
            contentState = toContentState(state),
            followByMeEnabled = state.currentFollowers.none { it.user.id == state.currentUser.user.id },
        )

    private fun toContentState(state: FollowersViewModel.InternalState): FollowersViewModel.UiState.ContentState {
        // Order matters: a blank query always shows current followers, or Empty if there are none,
        // even when search results are loaded. NotLoaded also keeps showing followers, and any
        // other results variant throws.
        return when {
            state.query.isBlank() && state.currentFollowers.isEmpty() -> FollowersViewModel.UiState.ContentState.Empty
            state.query.isBlank() -> toCurrentFollowers(state)
            state.userResults is FollowersViewModel.InternalState.UserResults.NotLoaded -> toCurrentFollowers(state)
            // An empty result list becomes UserNotFound carrying the query, so the message can
            // echo what was searched.
            state.userResults is FollowersViewModel.InternalState.UserResults.Success -> if (state.userResults.users.isEmpty()) {
                FollowersViewModel.UiState.ContentState.SearchResult.UserNotFound(state.query)
            } else {
                toResult(state, state.userResults)
            }
            else -> error("Unexpected state $state")
        }
    }

    private fun toCurrentFollowers(state: FollowersViewModel.InternalState) =
        FollowersViewModel.UiState.ContentState.CurrentFollowers(
            users = state.currentFollowers.map { toUserItem(it, state.currentFollowers) }
        )

    private fun toResult(
        state: FollowersViewModel.InternalState,
        userResults: FollowersViewModel.InternalState.UserResults.Success
    ) = FollowersViewModel.UiState.ContentState.SearchResult.Result(
        users = userResults.users.map { toUserItem(it, state.currentFollowers) }
    )

    private fun toUserItem(
        user: UserWithRoles,
        currentFollowers: List<UserWithRoles>
    ): FollowersViewModel.UiState.UserItem =
        FollowersViewModel.UiState.UserItem(
            id = user.user.id,
            selected = currentFollowers.any { it.user.id == user.user.id },
            displayName = user.user.displayValue(),
            avatarData = avatarDataFactory.create(user.user),
            secondaryLabel = toSecondaryLabel(user.user.role)
        )

    /**
     * Only ADMIN and AGENT get a label; END_USER or SYSTEM throws, which makes the whole create
     * call fail.
     */
    private fun toSecondaryLabel(role: Role): String =
        when (role) {
            Role.END_USER -> error("Followers search should not return end users")
            Role.ADMIN -> resourceProvider.getString(R.string.user_role_admin)
            Role.AGENT -> resourceProvider.getString(R.string.user_role_agent)
            Role.SYSTEM -> error("Followers search should not return system users")
        }
}

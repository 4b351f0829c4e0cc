/*
 * Builds the requester dialog's UI state from the view model's internal search state. Query and
 * loading are copied as they are, while toContentState picks what the list shows.
 * buildSearchResult turns users into rows with avatars. shouldShowAddItem decides whether a
 * create-new-user row is added.
 */
package com.zendesk.ticketdetails.internal.dialog.requester

import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.conversationsfactory.common.displayValue
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.ticketdetails.internal.dialog.requester.RequesterViewModel.InternalState
import com.zendesk.ticketdetails.internal.dialog.requester.RequesterViewModel.UiState
import com.zendesk.ticketdetails.internal.dialog.requester.SearchInputClassifier.InputType.EMAIL
import com.zendesk.ticketdetails.internal.dialog.requester.SearchInputClassifier.InputType.PHONE_NUMBER
import com.zendesk.ticketdetails.internal.dialog.requester.SearchInputClassifier.InputType.TEXT

import java.text.Collator

import javax.inject.Inject

internal class UiStateFactory @Inject constructor(
    private val avatarDataFactory: AvatarDataFactory,
    private val searchInputClassifier: SearchInputClassifier,
    private val collator: Collator,
    private val phoneNumberNormalizer: PhoneNumberNormalizer
) {

    fun create(state: InternalState): UiState {
        val contentState = toContentState(state)
        return UiState(
            query = state.query,
            loading = state.loading,
            contentState = contentState
        )
    }

    private fun toContentState(
        internalState: InternalState
    ): UiState.ContentState {
        return when {
            // With a blank query, or results not loaded, only the current requester is listed, or
            // nothing when there is none, and the create row is suppressed.
            internalState.query.isBlank() -> buildSearchResult(
                query = internalState.query,
                currentRequester = internalState.currentRequester,
                searchResults = listOfNotNull(internalState.currentRequester),
                canCreateNewUsers = false
            )
            internalState.users is InternalState.UserResults.NotLoaded -> {
                buildSearchResult(
                    query = internalState.query,
                    currentRequester = internalState.currentRequester,
                    searchResults = listOfNotNull(internalState.currentRequester),
                    canCreateNewUsers = false
                )
            }
            internalState.users is InternalState.UserResults.Success &&
                internalState.users.users.isEmpty() -> {
                // With no users found, shouldShowAddItem is true for any EMAIL or PHONE_NUMBER
                // query and false for TEXT. So an allowed email or phone search shows only the
                // create row, and anything else shows UserNotFound.
                if (internalState.canCreateNewUsers && shouldShowAddItem(internalState.query, internalState.users.users))
                    UiState.ContentState.SearchResult.Result(listOf(UiState.ResultItem.CreateNewUser))
                else
                    UiState.ContentState.SearchResult.UserNotFound(internalState.query)
            }
            internalState.users is InternalState.UserResults.Success -> {
                buildSearchResult(
                    query = internalState.query,
                    currentRequester = internalState.currentRequester,
                    searchResults = internalState.users.users,
                    canCreateNewUsers = internalState.canCreateNewUsers
                )
            }
            else -> error("Unexpected state $internalState")
        }
    }

    private fun buildSearchResult(
        query: String,
        currentRequester: UserWithRoles?,
        searchResults: List<UserWithRoles>,
        canCreateNewUsers: Boolean
    ): UiState.ContentState.SearchResult.Result {
        val items = searchResults
            .map {
                UiState.ResultItem.UserItem(
                    user = it.toUiStateUser(),
                    selected = it == currentRequester,
                    avatarData = avatarDataFactory.create(it.user)
                )
            }
            // The current requester is listed first
            .sortedByDescending { it.selected }
            .toMutableList<UiState.ResultItem>()

        // The create row goes after all user rows, and only when the query is an email or phone
        // number that no listed user already has.
        if (canCreateNewUsers && shouldShowAddItem(query, searchResults)) {
            items += UiState.ResultItem.CreateNewUser
        }

        return UiState.ContentState.SearchResult.Result(items)
    }

    private fun shouldShowAddItem(query: String, users: List<UserWithRoles>): Boolean {
        return when (searchInputClassifier.classify(query)) {
            EMAIL -> !users.mapNotNull { it.user.email }.any { matchesEntire(query, it) }
            // normalize cannot throw here because classify just returned PHONE_NUMBER for the same
            // query. The normalized query, such as "001555", is compared with each stored phone as
            // it is stored.
            PHONE_NUMBER -> !users.mapNotNull { it.user.phone }
                .any { matchesEntire(phoneNumberNormalizer.normalize(query), it) }
            TEXT -> false
        }
    }

    private fun matchesEntire(query: String, text: String): Boolean {
        // Both sides are trimmed, and the injected Collator decides equality, so whether case or
        // accents count depends on its strength.
        return collator.equals(query.trim(), text.trim())
    }

    private fun UserWithRoles.toUiStateUser() = UiState.User(
        id = user.id,
        displayName = user.displayValue(),
        email = user.email,
    )
}

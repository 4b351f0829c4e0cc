/*
 * Immutable state for a dialog that lists, searches and selects users. The top-level state pairs
 * the search query and the enabled flags for the add-me and OK actions with two parts: what the
 * list area currently shows, and the dialog's fixed component setup. Because `ContentState` is
 * sealed, a renderer can cover empty, loading, plain list and search outcomes in one exhaustive
 * `when`.
 */
package com.zendesk.usersdialog.internal.model

import com.zendesk.avatar.AvatarData
import com.zendesk.conversations.model.usersdialog.DialogUserId

internal data class UsersDialogUiState(
    val query: String,
    val isQueryProcessed: Boolean,
    val addMeEnabled: Boolean,
    val contentState: ContentState,
    val okEnabled: Boolean,
    val componentsState: DialogComponentsState
) {

    data class DialogComponentsState(
        val title: String,
        val emptyScreenMessage: String,
        val tooManyUsersMessage: String,
        val searchBox: SearchBox?,
        val addMeButton: AddMeButton?,
        val isCancelButtonVisible: Boolean,
        val userChipMode: UserChipMode
    ) {

        data class SearchBox(
            val hint: String
        )

        data class AddMeButton(
            val label: String
        )

        data class Title(
            val title: String
        )

        enum class UserChipMode {
            Removable,
            ReadOnly
        }
    }

    /**
     * All of these are states for the same list area, so exactly one of them applies at a time.
     */
    sealed class ContentState {

        data object Empty : ContentState()

        data object Loading : ContentState()

        data class Users(
            val users: List<UserItem>
        ) : ContentState()

        /**
         * The two search outcomes share a sealed parent, so a `when` can handle them together or
         * separately.
         */
        sealed class SearchResult : ContentState() {

            data class UserNotFound(
                val query: String
            ) : SearchResult()

            data class Result(
                val users: List<UserItem>
            ) : SearchResult()
        }
    }

    /**
     * Selection is stored on each item. A dialog's chosen users are the items whose `selected` is
     * true.
     */
    data class UserItem(
        val id: DialogUserId,
        val selected: Boolean,
        val displayName: String,
        val avatarData: AvatarData,
        val secondaryLabel: String
    )

    companion object {
        /**
         * A fixed sample for previews: an empty user list with every component shown and
         * hard-coded English labels.
         */
        val preview = UsersDialogUiState(
            query = "",
            isQueryProcessed = false,
            addMeEnabled = true,
            contentState = ContentState.Users(users = listOf()),
            okEnabled = true,
            componentsState = DialogComponentsState(
                title = "Users",
                emptyScreenMessage = "No users found",
                tooManyUsersMessage = "Too many users",
                searchBox = DialogComponentsState.SearchBox(hint = "Users search"),
                addMeButton = DialogComponentsState.AddMeButton(label = "SELECT ME"),
                isCancelButtonVisible = true,
                userChipMode = DialogComponentsState.UserChipMode.Removable,
            )
        )
    }
}

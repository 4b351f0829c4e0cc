/*
 * Holds Compose preview content for the users dialog's layouts: empty list, no match for a query,
 * search results and selected users. Each layout has a bare lambda and a Surface-wrapped lambda
 * that calls the bare one. The Surface supplies the Material surface background and content color.
 * The sample data is fixed: one selected user with id 23 and shared sample avatar data, and
 * callbacks do nothing.
 */
package com.zendesk.usersdialog.internal

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.avatar.AvatarSamples
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.usersdialog.internal.model.UsersDialogUiState

@Suppress("ktlint:standard:property-naming")
val emptyLayoutPreview: @Composable () -> Unit = {
    EmptyLayout(
        message = "No users",
    )
}

/**
 * Calls the bare preview instead of repeating it, so changes to emptyLayoutPreview show up in
 * both.
 */
@Suppress("ktlint:standard:property-naming")
val emptyLayoutSurfacePreview: @Composable () -> Unit = {
    Surface {
        emptyLayoutPreview()
    }
}

@Suppress("ktlint:standard:property-naming")
val userNotFoundPreview: @Composable () -> Unit = {
    UserNotFound(
        query = "Test User",
    )
}

@Suppress("ktlint:standard:property-naming")
val userNotFoundSurfacePreview: @Composable () -> Unit = {
    Surface {
        userNotFoundPreview()
    }
}

/**
 * Builds a SearchResult.Result holding a single selected user. The no-op onViewAction means taps
 * in the preview have no effect.
 */
@Suppress("ktlint:standard:property-naming")
val resultsPreview: @Composable () -> Unit = {
    val results =
        UsersDialogUiState.ContentState.SearchResult.Result(
            listOf(
                UsersDialogUiState.UserItem(
                    id = DialogUserId.LongId(23),
                    selected = true,
                    displayName = "Foo",
                    avatarData = AvatarSamples.avatarData,
                    secondaryLabel = "Secondary label",
                ),
            ),
        )
    ResultsLayout(
        result = results,
        onViewAction = { },
    )
}

@Suppress("ktlint:standard:property-naming")
val resultsSurfacePreview: @Composable () -> Unit = {
    Surface {
        resultsPreview()
    }
}

/**
 * Shows the selected-users list with Removable chips, the mode that the ticket-conversation
 * dialogs use.
 */
@Suppress("ktlint:standard:property-naming")
val usersPreview: @Composable () -> Unit = {
    val users =
        UsersDialogUiState.ContentState.Users(
            users =
                listOf(
                    UsersDialogUiState.UserItem(
                        id = DialogUserId.LongId(23),
                        selected = true,
                        displayName = "Foo",
                        avatarData = AvatarSamples.avatarData,
                        secondaryLabel = "Secondary label",
                    ),
                ),
        )
    UsersLayout(
        users = users,
        mode = UsersDialogUiState.DialogComponentsState.UserChipMode.Removable,
        onViewAction = { },
    )
}

@Suppress("ktlint:standard:property-naming")
val usersSurfacePreview: @Composable () -> Unit = {
    Surface {
        usersPreview()
    }
}

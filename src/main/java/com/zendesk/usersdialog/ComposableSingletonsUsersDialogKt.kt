/*
 * Keeps single, stable composable lambdas for the users dialog: two button labels showing the
 * uppercase OK and Cancel strings, and one that renders UsersDialogLayout with a fixed state. Each
 * is built once through composableLambdaInstance with its own numeric key and the tracked flag set
 * to false. Callers therefore get the same object every time they read it, and recomposition does
 * not create a new lambda.
 */
package com.zendesk.usersdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.zendesk.conversations.R
import com.zendesk.usersdialog.internal.model.UsersDialogUiState
import com.zendesk.usersdialog.internal.model.UsersDialogUiState.ContentState.Users
import com.zendesk.usersdialog.internal.model.UsersDialogUiState.DialogComponentsState
import com.zendesk.usersdialog.internal.model.UsersDialogUiState.DialogComponentsState.UserChipMode

/**
 * Holds the composable lambdas used by the UsersDialog as singletons, so that
 * [lambda$882423309], [lambda$1719320753] and [lambda$1580025165]
 * stay the same instances when they are passed as parameters while building a User Dialog.
 */
internal object `ComposableSingletons$UsersDialogKt` {
    /**
     * This is the content for a RowScope slot, such as a button's content. The row scope is
     * ignored, and the text is resolved from resources during composition, so it follows the
     * current locale.
     */
    internal val `lambda$882423309`: @Composable() (RowScope.() -> Unit) =
        composableLambdaInstance(882423309, false) @Composable { _: RowScope ->
            Text(stringResource(
                R.string.ok_uppercase)
            )
        } as @Composable() (RowScope.() -> Unit)

    /**
     * This has the same shape as the OK label, for the cancel action. The cast turns the
     * ComposableLambda that composableLambdaInstance returns into the function type that the slot
     * expects.
     */
    internal val `lambda$1719320753`: @Composable() (RowScope.() -> Unit) =
        composableLambdaInstance(1719320753, false) @Composable { _: RowScope ->
            Text(
                stringResource(
                    R.string.cancel_uppercase
                )
            )
        } as @Composable() (RowScope.() -> Unit)

    internal val `lambda$1580025165`: @Composable() (() -> Unit) =
        composableLambdaInstance(1580025165, false) @Composable {
            // Shows the loading bar and the empty state together over an empty user list, with
            // removable user chips and the dialog buttons visible. The labels are hard-coded
            // English text rather than string resources. performAction ignores every action, so
            // interactions inside this layout change nothing.
            UsersDialogLayout(
                state = UsersDialogUiState(
                    searchTerm = "",
                    isSearchFieldFocused = false,
                    isLoadingProgressBarVisible = true,
                    contentState = Users(users = listOf()),
                    isEmptyStateVisible = true,
                    dialogComponentsState = DialogComponentsState(
                        title = "Users",
                        emptyLabel = "No users found",
                        warningLabel = "Too many users",
                        searchBox = DialogComponentsState.SearchBox(placeHolder = "Users search"),
                        addMeButton = DialogComponentsState.AddMeButton(label = "SELECT ME"),
                        dialogButtonsVisible = true,
                        userChipMode = UserChipMode.Removable,
                    )
                ),
                performAction = {}
            )
        } as @Composable() (() -> Unit)
}

/*
 * Holds fixed composable lambdas that draw parts of the CCs dialog with sample data: an empty
 * layout, a not-found message, a search-result list and a current-CCs list. Each odd-numbered
 * lambda draws one part, and the even-numbered lambda after it wraps that part in a Material
 * Surface by referring to it through the object. The checked-change callbacks discard their
 * argument, so toggling a row changes nothing.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.avatar.AvatarSamples

internal object ComposableSingletonsCcsDialogContentKt {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        EmptyLayout()
    }

    internal val lambda_2: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCcsDialogContentKt.lambda_1)
    }

    /**
     * Shows the not-found state for the fixed query "Test User".
     */
    internal val lambda_3: @Composable () -> Unit = @Composable {
        UserNotFound(userQuery = "Test User")
    }

    internal val lambda_4: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCcsDialogContentKt.lambda_3)
    }

    /**
     * Result holds one user, id 23, already checked, with the shared sample avatar and a secondary
     * label.
     */
    internal val lambda_5: @Composable () -> Unit = @Composable {
        ResultsLayout(
            searchResult = CcsViewModel.UiState.ContentState.SearchResult.Result(
                ccsItems = listOf(
                    CcsViewModel.UiState.UserItem(
                        id = 23,
                        isChecked = true,
                        name = "Foo",
                        avatarData = AvatarSamples.avatarData,
                        secondaryLabel = "Secondary label"
                    )
                ),
            ),
            onUserCheckedChange = { _ ->
            }
        )
    }

    internal val lambda_6: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCcsDialogContentKt.lambda_5)
    }

    /**
     * Same single user as lambda_5, but inside a CurrentCcs state instead of a search Result, so
     * CcsLayout draws it.
     */
    internal val lambda_7: @Composable () -> Unit = @Composable {
        CcsLayout(
            ccsResult = CcsViewModel.UiState.ContentState.CurrentCcs(
                ccsItems = listOf(
                    CcsViewModel.UiState.UserItem(
                        id = 23,
                        isChecked = true,
                        name = "Foo",
                        avatarData = AvatarSamples.avatarData,
                        secondaryLabel = "Secondary label"
                    )
                ),
            ),
            onUserCheckedChange = { _ ->
            }
        )
    }

    internal val lambda_8: @Composable () -> Unit = @Composable {
        Surface(content = ComposableSingletonsCcsDialogContentKt.lambda_7)
    }
}

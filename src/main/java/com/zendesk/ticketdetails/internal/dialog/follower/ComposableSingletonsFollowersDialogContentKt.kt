/*
 * Holds fixed composable lambdas that render the followers dialog's empty, user-not-found,
 * search-result and current-followers layouts from hard-coded data. Each odd-numbered lambda draws
 * one layout, and the even-numbered lambda after it wraps that layout in a Surface by passing it
 * as the content.
 */
package com.zendesk.ticketdetails.internal.dialog.follower

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.avatar.AvatarSamples
import com.zendesk.ticketdetails.internal.dialog.follower.FollowersViewModel.UiState

// Sample content shown in the followers dialog previews.
internal object ComposableSingletonsFollowersDialogContentKt {
    val lambda_1: @Composable () -> Unit = {
        EmptyLayout()
    }

    val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    val lambda_3: @Composable () -> Unit = {
        UserNotFound("Test User")
    }

    val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }

    /**
     * Shows a one-entry search result whose user has id 23, flag true and the sample avatar; the
     * selection callback does nothing.
     */
    val lambda_5: @Composable () -> Unit = {
        ResultsLayout(UiState.ContentState.SearchResult.Result(listOf(
            UiState.UserItem(
                23L,
                true,
                "Foo",
                AvatarSamples.avatarData,
                "Secondary lable"
            ),
        )), { })
    }

    val lambda_6: @Composable () -> Unit = {
        Surface(content = lambda_5)
    }

    /**
     * Reuses the same single user item as the current follower list, with a no-op callback.
     */
    val lambda_7: @Composable () -> Unit = {
        FollowersLayout(
            UiState.ContentState.CurrentFollowers(
                listOf(
                    UiState.UserItem(
                        23L,
                        true,
                        "Foo",
                        AvatarSamples.avatarData,
                        "Secondary lable"
                    )
                )
            ),
            { }
        )
    }

    val lambda_8: @Composable () -> Unit = {
        Surface(content = lambda_7)
    }
}

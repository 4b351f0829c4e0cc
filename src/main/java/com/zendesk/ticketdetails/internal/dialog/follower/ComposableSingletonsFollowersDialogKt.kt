/*
 * Holds two row-scoped composables that show the uppercase OK and Cancel string resources as Text,
 * for use as button content.
 */
package com.zendesk.ticketdetails.internal.dialog.follower

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zendesk.ticketdetails.R

internal object ComposableSingletonsFollowersDialogKt {
    /**
     * The RowScope receiver restricts it to row-content slots.
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.ok_uppercase))
    }

    val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.cancel_uppercase))
    }
}

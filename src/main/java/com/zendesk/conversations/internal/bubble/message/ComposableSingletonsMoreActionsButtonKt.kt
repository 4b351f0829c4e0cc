/*
 * Holds three composable lambdas: an outlined vertical-dots icon, a call to MoreActionsButton, and
 * a Surface that hosts that call.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$MoreActionsButtonKt` {
    /**
     * The null content description leaves the icon unannounced by screen readers.
     */
    internal val `lambda$15824340`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = null,
        )
    }

    internal val `lambda$1413990661`: @Composable () -> Unit = {
        MoreActionsButton()
    }

    /**
     * The Surface gives the button its themed background and content color when it is shown on its
     * own.
     */
    internal val `lambda$_907037503`: @Composable () -> Unit = {
        Surface(
            content = `lambda$1413990661`,
        )
    }
}

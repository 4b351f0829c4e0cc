/*
 * Two shared lambdas. The first draws a CountBadge showing 3, with the test tag
 * submitChangeCounter so UI tests can find it. The second uses that first lambda as the content of
 * a Surface.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Composable lambdas hoisted out of the count badge preview. */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming", "ktlint:standard:enum-entry-name-case")
object `ComposableSingletons$CountBadgeKt` {
    internal val `lambda$1909033782`: @Composable () -> Unit = {
        CountBadge(
            count = 3,
            modifier = Modifier.testTag("submitChangeCounter"),
        )
    }

    internal val `lambda$_105824262`: @Composable () -> Unit = {
        Surface(content = `lambda$1909033782`)
    }
}

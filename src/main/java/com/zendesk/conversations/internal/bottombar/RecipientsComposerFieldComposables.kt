/*
 * Two shared lambdas. The first draws a RecipientsComposerField whose to list holds three fixed
 * names in a set order. The second uses that first lambda as the content of a Surface, so the
 * field is drawn over the surface's background.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.conversations.model.Names

/** Composable lambdas hoisted out of the recipients field preview. */
@Suppress("ktlint:standard:enum-entry-name-case", "ObjectPropertyName", "ObjectPropertyNaming")
object `ComposableSingletons$RecipientsComposerFieldKt` {

    internal val `lambda$1188666054`: @Composable () -> Unit = {
        RecipientsComposerField(
            to = Names(
                names = listOf(
                    "Alex Sample",
                    "Robin Example",
                    "Casey Placeholder",
                )
            )
        )
    }

    internal val `lambda$1390888842`: @Composable () -> Unit = {
        Surface(content = `lambda$1188666054`)
    }
}

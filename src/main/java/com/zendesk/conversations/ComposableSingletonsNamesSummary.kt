/*
 * Holds two composable lambdas: one shows NamesSummary for three fixed names in body2 style, and
 * the other wraps that one in a Surface.
 */
package com.zendesk.conversations

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.conversations.model.Names

/**
 * Holds the composable lambdas that render a sample names summary.
 */
object ComposableSingletonsNamesSummaryKt {

    internal val lambda1180167699: @Composable () -> Unit = @Composable {
        NamesSummary(
            Names(
                listOf("John Smith", "Jan Kowalski", "Paul July")
            ),
            MaterialTheme.typography.body2
        )
    }

    /**
     * Must stay below the lambda it reuses, because object fields initialize top to bottom and an
     * earlier position would read null.
     */
    internal val lambda1795314255: @Composable () -> Unit = @Composable {
        Surface(content = lambda1180167699)
    }
}

/*
 * Holds two shared composable lambdas, one of which places the other inside a 4dp elevated
 * Surface.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object ComposableSingletonsTicketStatus {
    /**
     * Emits nothing, so the Surface in lambda_2 draws with no child content.
     */
    internal val lambda_1: @Composable () -> Unit = {
    }

    // Elevated surface that wraps the ticket status content
    internal val lambda_2: @Composable () -> Unit = {
        Surface(elevation = 4.dp, content = lambda_1)
    }
}

/*
 * Keeps two composable lambdas for an EmptyState sample: the first draws it with a large
 * search-image icon and fixed text, and the second reuses the first as the content of a Surface.
 */
package com.zendesk.ticketdetails.internal.common

import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ImageSearch
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * Sample [EmptyState] content, bare and wrapped in a [Surface].
 */
object `ComposableSingletons$EmptyStateKt` {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        val imageVector = Icons.Filled.ImageSearch
        // The painter is remembered, so recomposition reuses it for the same vector instead of
        // building a new one.
        val painter = rememberVectorPainter(imageVector)
        EmptyState(iconPainter = painter, iconSize = EmptyStateIconSize.LARGE, title = "Title", body = "Body")
    }

    internal var lambda_2: @Composable () -> Unit = @Composable {
        Surface(
            content = lambda_1,
        )
    }
}

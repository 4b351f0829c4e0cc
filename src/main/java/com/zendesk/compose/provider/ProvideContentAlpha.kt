/*
 * Runs the given content with LocalContentAlpha set to alpha, so Material text and icons inside it
 * draw at that alpha.
 */
package com.zendesk.compose.provider

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ProvideContentAlpha(alpha: Float, content: @Composable () -> Unit) =
    CompositionLocalProvider(
        LocalContentAlpha provides alpha,
        content = content
    )

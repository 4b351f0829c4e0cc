/*
 * Renders a full-screen loading state, which is a spinner centred on a themed surface, and a
 * preview of it under the support theme.
 */
package com.zendesk.conversations.internal.screenstates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

@Composable
internal fun LoadingScreen() {
    Surface {
        // Filling the whole size is what lets Center alignment put the spinner in the middle of
        // the screen.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
        ) {
            // No progress argument is passed, so the indicator is indeterminate and keeps
            // spinning.
            CircularProgressIndicator()
        }
    }
}

@ColorModePreviews
@Composable
private fun LoadingScreenPreview() {
    SupportTheme {
        LoadingScreen()
    }
}

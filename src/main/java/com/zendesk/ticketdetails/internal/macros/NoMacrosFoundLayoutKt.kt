/*
 * Displays the no-results text centered in a box that fills the available space; the preview wraps
 * it in SupportTheme and a Surface with the text "test".
 */
package com.zendesk.ticketdetails.internal.macros

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

@Composable
internal fun NoMacrosFoundLayout(text: AnnotatedString) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Text keeps the spans of the AnnotatedString, so the semi-bold query from
        // NoMacrosFoundFormatter is rendered.
        Text(text = text)
    }
}

@ColorModePreviews
@Composable
private fun NoMacrosFoundLayoutPreview() {
    SupportTheme {
        Surface {
            NoMacrosFoundLayout(buildAnnotatedString {
                append("test")
            })
        }
    }
}

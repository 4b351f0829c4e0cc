/*
 * Draws a vertical-ellipsis icon button at medium content alpha and passes taps to the caller's
 * onClick, which by default does nothing; a private preview shows it inside SupportTheme.
 */
package com.zendesk.conversations.internal.bubble.message

import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews
import com.zendesk.compose.provider.ProvideContentAlpha

@Composable
fun MoreActionsButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The medium alpha is provided around the button, so the icon composed inside draws with it
    // instead of full opacity.
    ProvideContentAlpha(alpha = ContentAlpha.medium) {
        // The icon's contentDescription is null, so accessibility services get no label from the
        // icon.
        IconButton(
            onClick = onClick,
            modifier = modifier,
            content = {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null
                )
            }
        )
    }
}

@ColorModePreviews
@Composable
private fun MoreActionsButtonPreview() {
    SupportTheme {
        // Called with its defaults, so tapping the preview button does nothing.
        MoreActionsButton()
    }
}

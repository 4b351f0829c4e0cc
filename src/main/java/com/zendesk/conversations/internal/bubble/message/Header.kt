package com.zendesk.conversations.internal.bubble.message

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendesk.compose.provider.ProvideContentAlpha

/**
 * A content header for a message.
 *
 * @param modifier [Modifier] the header modifier
 * @param header [String] the header string
 */
@Composable
fun Header(header: String, modifier: Modifier = Modifier) {
    // Medium content alpha draws the header text dimmer than the message body, so it reads as
    // secondary.
    ProvideContentAlpha(alpha = ContentAlpha.medium) {
        Text(
            text = header,
            modifier = modifier,
            style = MaterialTheme.typography.caption
        )
    }
}

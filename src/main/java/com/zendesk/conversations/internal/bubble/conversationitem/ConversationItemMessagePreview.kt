/*
 * Wraps ConversationItemMessage in SupportTheme and a Surface, so previews draw with the app's
 * colors and typography on a themed background.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.conversations.model.MessageMetadata

/** A conversation message of the given metadata in the app theme, for the layout previews. */
@Composable
internal fun ConversationItemMessagePreview(metadata: MessageMetadata) {
    SupportTheme {
        Surface {
            ConversationItemMessage(metadata)
        }
    }
}

/*
 * Keeps a composable that shows TextContent with the sample text from Previews, plus a second one
 * that places it inside a material Surface.
 */
package com.zendesk.conversations.internal.bubble.message.content

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zendesk.conversations.Previews

object `ComposableSingletons$TextContentKt` {
    internal val `lambda$_1834158440`: @Composable () -> Unit = {
        TextContent(Previews.textContent.text)
    }

    internal val `lambda$_855178148`: @Composable () -> Unit = {
        Surface(content = `lambda$_1834158440`)
    }
}

/*
 * Stores composable lambdas that show TextBubble with no arguments. Two more lambdas each place
 * one of those inside a material Surface, so there are two identical wrapped bubbles.
 */
package com.zendesk.conversations.internal.bubble.message.content

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$TextBubbleKt` {
    internal val `lambda$_1496482198`: @Composable () -> Unit = {
        TextBubble()
    }

    /**
     * The lambda above is declared first, so it is already set when it is passed here as the
     * Surface content.
     */
    internal val `lambda$1226321198`: @Composable () -> Unit = {
        Surface(content = `lambda$_1496482198`)
    }

    internal val `lambda$_1509038206`: @Composable () -> Unit = {
        TextBubble()
    }

    internal val `lambda$1365890110`: @Composable () -> Unit = {
        Surface(content = `lambda$_1509038206`)
    }
}

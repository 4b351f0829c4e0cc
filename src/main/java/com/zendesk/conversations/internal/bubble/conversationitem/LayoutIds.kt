/*
 * String keys naming the header, footer, avatar and message layout slots.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

internal object LayoutIds {
    const val header = "header"
    const val footer = "footer"
    const val avatar = "avatar"
    const val message = "message"
}

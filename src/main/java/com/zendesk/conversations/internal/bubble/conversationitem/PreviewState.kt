/*
 * Holds a list of strings together with an expanded flag.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

internal data class PreviewState(
    val values: List<String>,
    val expanded: Boolean,
)

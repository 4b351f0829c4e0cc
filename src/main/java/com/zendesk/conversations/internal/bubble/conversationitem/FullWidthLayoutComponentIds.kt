/*
 * Identifies the full-width layout's parts: a Content id for each ContentType, compared by value,
 * plus single Footer and MoreButton ids.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal sealed class FullWidthLayoutComponentIds {
    data class Content(val type: ContentType) : FullWidthLayoutComponentIds()
    object Footer : FullWidthLayoutComponentIds()
    object MoreButton : FullWidthLayoutComponentIds()
}

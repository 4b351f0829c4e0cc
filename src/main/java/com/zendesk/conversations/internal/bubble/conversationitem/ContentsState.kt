/*
 * Records the preceding content type, which may be null, and whether the first line is already
 * filled.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal data class ContentsState(
    val previousType: ContentType?,
    val firstLineFilled: Boolean
)

/*
 * Pairs a ContentType with a composable to render for it, or null when there is none.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable

@VisibleForTesting
internal data class Content(val type: ContentType, val content: (@Composable () -> Unit)?)

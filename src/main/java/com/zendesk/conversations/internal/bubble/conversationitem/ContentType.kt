/*
 * Lists the four content kinds: Header, Audio, Text and Attachments.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal enum class ContentType { Header, Audio, Text, Attachments }

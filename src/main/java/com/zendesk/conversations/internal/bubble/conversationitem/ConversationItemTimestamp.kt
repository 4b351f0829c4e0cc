/*
 * Centres the given timestamp content in a full-width row with a fixed height of 44 dp.
 */
package com.zendesk.conversations.internal.bubble.conversationitem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ConversationItemTimestamp(modifier: Modifier = Modifier, timestampContent: @Composable () -> Unit) {
    // The caller's modifier comes first, so fillMaxWidth and the 44 dp height are chained after
    // whatever it already sets.
    Box(
        modifier = modifier.fillMaxWidth().height(44.dp),
        contentAlignment = Alignment.Center
    ) { timestampContent() }
}

/*
 * Holds EmptyListPlaceholder as a composable lambda, so it can be passed as slot content.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.runtime.Composable

internal val emptyListPlaceholderContent = @Composable {
    EmptyListPlaceholder()
}

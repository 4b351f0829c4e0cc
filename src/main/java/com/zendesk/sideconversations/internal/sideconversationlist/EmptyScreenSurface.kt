/*
 * Hosts the empty-list placeholder content inside a Material Surface, which supplies themed
 * background and content colors.
 */
package com.zendesk.sideconversations.internal.sideconversationlist

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

private val emptyScreenSurface = @Composable {
    Surface(content = emptyListPlaceholderContent)
}

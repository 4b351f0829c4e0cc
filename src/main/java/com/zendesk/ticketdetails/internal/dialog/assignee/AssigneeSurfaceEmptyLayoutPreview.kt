/*
 * Shows the empty-result layout inside a Material Surface, which supplies the background and
 * content color.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
private fun AssigneeSurfaceEmptyLayoutPreview() {
    Surface(content = { EmptyLayout() })
}

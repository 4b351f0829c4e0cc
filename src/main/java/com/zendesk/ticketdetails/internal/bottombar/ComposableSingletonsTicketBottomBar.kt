/*
 * Holds one reusable composable lambda that renders the ongoing-chat ticket label text.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTicketBottomBar {
  internal val lambda_1: @Composable() () -> Unit = @Composable { TicketBottomBarLabelLambda() }
}

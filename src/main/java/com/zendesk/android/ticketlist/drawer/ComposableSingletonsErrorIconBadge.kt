/*
 * Holds two shared composable lambdas: one draws ErrorIconBadge, and the other reuses that lambda
 * as a Surface's content.
 */
package com.zendesk.android.ticketlist.drawer

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsErrorIconBadgeKt {
  internal val lambda726558997: @Composable () -> Unit = @Composable {
    ErrorIconBadge()
  }

  internal val lambda39729575: @Composable () -> Unit = @Composable {
    Surface(content =
        lambda726558997)
  }
}

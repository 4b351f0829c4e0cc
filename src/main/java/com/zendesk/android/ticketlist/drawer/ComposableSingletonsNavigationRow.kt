/*
 * Holds one shared composable lambda whose body is empty, so it draws nothing.
 */
package com.zendesk.android.ticketlist.drawer

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNavigationRowKt {
  internal val lambda982835196: @Composable () -> Unit = @Composable {
  }
}

/*
 * Keeps four composable lambdas as fields of one object, so each lambda instance is created once
 * and then reused.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.runtime.Composable

internal object ComposableSingletonsResponseTypeDropdown {
  internal val lambda_1: @Composable() () -> Unit = @Composable { ResponseTypeDropdownLambda1() }

  internal val lambda_2: @Composable() () -> Unit = @Composable { ResponseTypeDropdownLambda2() }

  /**
   * Runs the same preview content that lambda_4 shows wrapped in a Surface.
   */
  internal val lambda_3: @Composable() () -> Unit = @Composable { ResponseTypeDropdownPreviewLambda() }

  internal val lambda_4: @Composable() () -> Unit = @Composable { ResponseTypeDropdownSurfaceLambda() }
}

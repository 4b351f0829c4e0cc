/*
 * Holds two reusable composable lambdas for the submit button preview; lambda_2 shows lambda_1's
 * content on an elevated Surface.
 */
package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSubmitButton {
  internal val lambda_1: @Composable() () -> Unit = @Composable { SubmitButtonPreviewLambda() }

  internal val lambda_2: @Composable() () -> Unit = @Composable { SubmitButtonSurfaceLambda() }
}

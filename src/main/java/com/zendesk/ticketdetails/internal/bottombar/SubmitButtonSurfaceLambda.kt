package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Preview content wrapping [SubmitButtonPreviewLambda] in an elevated [Surface].
 */
internal val SubmitButtonSurfaceLambda: @Composable() () -> Unit = {
  Surface(elevation = 4.dp, content = SubmitButtonPreviewLambda)
}

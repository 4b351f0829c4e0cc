package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Preview content wrapping [ResponseTypeDropdownPreviewLambda] in a [Surface].
 */
internal val ResponseTypeDropdownSurfaceLambda: @Composable() () -> Unit = {
  Surface(content = ResponseTypeDropdownPreviewLambda)
}

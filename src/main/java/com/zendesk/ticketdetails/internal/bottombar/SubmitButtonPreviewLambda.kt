package com.zendesk.ticketdetails.internal.bottombar

import androidx.compose.runtime.Composable

/**
 * Preview content showing a [SubmitButton] with three comments while comments are loading.
 */
internal val SubmitButtonPreviewLambda: @Composable() () -> Unit = {
  SubmitButton(numOfComments = 3,
      isLoadingComments = true,
      onItemAction = SubmitButtonNoOpLambda)
}

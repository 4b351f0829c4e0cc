/*
 * Renders a single attachment bottom bar item for the given content. It wraps the content in a
 * state with a fixed id and a no-op action handler, so taps do nothing.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.runtime.Composable

import com.zendesk.conversations.model.AttachmentBottomBarContent
import com.zendesk.conversations.model.AttachmentBottomBarState

class AttachmentsRowFileAttachmentPreviewPreviewContent(
  private val content: AttachmentBottomBarContent
) {
   @Composable
   operator fun invoke() {
    val attachmentBottomBarState = AttachmentBottomBarState(
      id = 5L,
      content = content,
    )
    AttachmentLayout(
      state = attachmentBottomBarState,
      onViewAction = {},
    )
   }
}

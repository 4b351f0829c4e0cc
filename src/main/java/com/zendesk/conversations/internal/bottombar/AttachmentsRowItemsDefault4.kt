/*
 * Composes the attachment item at a lazy list index. It looks up that index's state in items and
 * renders it with AttachmentLayout, passing along the shared action callback.
 */
package com.zendesk.conversations.internal.bottombar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zendesk.conversations.model.AttachmentBottomBarState
import com.zendesk.conversations.model.BottomBarViewAction

class AttachmentsRowItemsDefault4(
  private val items: List<AttachmentBottomBarState>,
  private val onViewAction: (BottomBarViewAction) -> Unit,
) {

  @Composable
  operator fun invoke(
    lazyItemScope: LazyItemScope,
    index: Int
  ){
    // An index outside items throws before anything is drawn.
    val attachmentBottomBarState = items[index]
    AttachmentLayout(
      state = attachmentBottomBarState,
      onViewAction = onViewAction
    )
  }
}

/*
 * Returns the key of the attachment state at a list index by using the supplied key function. An
 * index outside items throws.
 */
package com.zendesk.conversations.internal.bottombar

import com.zendesk.conversations.model.AttachmentBottomBarState

class AttachmentsRowItemsDefault2(
  private val key: (AttachmentBottomBarState) -> Any,
  private val items: List<AttachmentBottomBarState>,
):(Int)->Any{
  override fun invoke(index: Int): Any = key(items[index])

}

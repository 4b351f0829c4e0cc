/*
 * Returns the content type of the attachment state at a list index by using the supplied function.
 * An index outside items throws.
 */
package com.zendesk.conversations.internal.bottombar

import com.zendesk.conversations.model.AttachmentBottomBarState

class AttachmentsRowItemsDefault3(
  private val contentType: (AttachmentBottomBarState) -> Any?,
  private val items: List<AttachmentBottomBarState>
):(Int)->Any?{
  override fun invoke(index: Int): Any? = contentType(items[index])
}

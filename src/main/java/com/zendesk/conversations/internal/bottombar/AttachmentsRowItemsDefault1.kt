package com.zendesk.conversations.internal.bottombar

// Default content type for every attachment item: none.
object AttachmentsRowItemsDefault1: (Any?) -> Any?{
  /**
   * Returning null for every item gives all items one shared content type.
   */
  override fun invoke(item: Any?): Any? = null
}

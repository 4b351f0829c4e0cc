/*
 * The required file name, MIME type and size of an attachment.
 */
package com.zendesk.graphql.type

data class SendConversationAttachmentMetadataInput(
  val fileName: String,
  val mimeType: String,
  val size: Int,
)

/*
 * Input for sending a conversation attachment; url and metadata are required, and each Optional
 * field is left out while it is Absent.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.Optional

data class SendConversationAttachmentInput(
  val attachmentId: Optional<String?> = Optional.Absent,
  val clientMessageId: Optional<String?> = Optional.Absent,
  val externalAttachmentId: Optional<String?> = Optional.Absent,
  val externalUploadToken: Optional<String?> = Optional.Absent,
  val metadata: SendConversationAttachmentMetadataInput,
  val url: String,
)

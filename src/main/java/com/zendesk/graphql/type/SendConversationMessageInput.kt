/*
 * Input for sending a message; the client id and translation settings are left out unless Present.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo3.api.Optional

data class SendConversationMessageInput(
  val clientMessageId: Optional<String?> = Optional.Absent,
  val message: String,
  val translationSettings: Optional<TranslationOptionInput?> = Optional.Absent,
)

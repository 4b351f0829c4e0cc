/*
 * Serializes a SendConversationMessageInput into the fields of a GraphQL request JSON object, and
 * throws if asked to deserialize one. The message string is always written. clientMessageId and
 * translationSettings are written only when Optional.Present, so Absent omits the key while
 * Present(null) sends an explicit null.
 */
package com.zendesk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.zendesk.graphql.type.SendConversationMessageInput

object SendConversationMessageInput_InputAdapter : Adapter<SendConversationMessageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConversationMessageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendConversationMessageInput,
  ) {
    if (value.clientMessageId is Optional.Present) {
      writer.name("clientMessageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMessageId)
    }
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
    if (value.translationSettings is Optional.Present) {
      writer.name("translationSettings")
      // Read the chain inside out: obj() encloses the translation fields in braces, nullable()
      // writes a JSON null for a null value, and present() unwraps the Optional.Present.
      TranslationOptionInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.translationSettings)
    }
  }
}

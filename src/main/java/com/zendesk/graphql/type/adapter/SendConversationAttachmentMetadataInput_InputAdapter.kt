/*
 * Writes an attachment's metadata as the fields of a GraphQL input object; the adapter only
 * serializes, because an input type is never read from a response.
 */
package com.zendesk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.zendesk.graphql.type.SendConversationAttachmentMetadataInput

object SendConversationAttachmentMetadataInput_InputAdapter : Adapter<SendConversationAttachmentMetadataInput> {
  /**
   * Decoding always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConversationAttachmentMetadataInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs, so the caller must open and close the enclosing JSON object. All
   * three fields are required, so each one is always written, in the order fileName, mimeType,
   * size.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendConversationAttachmentMetadataInput) {
    writer.name("fileName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    writer.name("mimeType")
    StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}

/*
 * Serializes a SendConversationAttachmentInput into the field entries of a GraphQL request JSON
 * object, and refuses to read one back. The four id and token fields are optional: each is written
 * only when it is Optional.Present, so an Absent field leaves its key out, while Present(null)
 * sends an explicit null. The metadata object and the url string are always written after them, in
 * this fixed key order.
 */
package com.zendesk.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.zendesk.graphql.type.SendConversationAttachmentInput

object SendConversationAttachmentInput_InputAdapter : Adapter<SendConversationAttachmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendConversationAttachmentInput {
    // Input objects are only serialized, so any read attempt fails here with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes field names and values only; the enclosing braces come from wrapping an adapter with
   * obj(), as done for metadata below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendConversationAttachmentInput,
  ) {
    if (value.attachmentId is Optional.Present) {
      writer.name("attachmentId")
      // present() unwraps the Optional.Present so the nullable string adapter writes its inner
      // value, null or not.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.attachmentId)
    }
    if (value.clientMessageId is Optional.Present) {
      writer.name("clientMessageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientMessageId)
    }
    if (value.externalAttachmentId is Optional.Present) {
      writer.name("externalAttachmentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalAttachmentId)
    }
    if (value.externalUploadToken is Optional.Present) {
      writer.name("externalUploadToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalUploadToken)
    }
    // metadata and url are required and are written unconditionally.
    writer.name("metadata")
    // obj() wraps the nested adapter so the metadata fields sit inside their own JSON object.
    SendConversationAttachmentMetadataInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.metadata)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}

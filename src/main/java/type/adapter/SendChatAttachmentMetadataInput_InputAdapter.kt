/*
 * Writes a SendChatAttachmentMetadataInput as a JSON object for a GraphQL request and refuses to
 * read one back. The keys filename, mimeType and size are always written. The keys height and
 * width are written only when their Optional is Present, so an Absent dimension drops its key
 * while Present(null) sends an explicit null.
 */
package type.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.present
import type.SendChatAttachmentMetadataInput

public object SendChatAttachmentMetadataInput_InputAdapter :
    Adapter<SendChatAttachmentMetadataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SendChatAttachmentMetadataInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendChatAttachmentMetadataInput,
  ) {
    // These unconditional fields take non-null adapters, so each needs a real value.
    writer.name("filename")
    StringAdapter.toJson(writer, customScalarAdapters, value.filename)
    if (value.height is Optional.Present) {
      writer.name("height")
      // Through NullableIntAdapter, a Present(null) height becomes JSON null instead of failing.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.height)
    }
    writer.name("mimeType")
    StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
    writer.name("size")
    // IntAdapter takes a non-null Int, so size is always written as a number.
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    if (value.width is Optional.Present) {
      writer.name("width")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.width)
    }
  }
}

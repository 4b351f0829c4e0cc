/*
 * Converts AttachmentWrapper to and from a JSON object with one known field, "attachment", whose
 * value goes through the Attachment adapter that Moshi supplies. Reading fills that field, skips
 * any other name and its value, and throws if the field is null or absent. Writing emits the one
 * field and rejects a null wrapper.
 */
package com.zendesk.supportclassic.internal.attachments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.Attachment

internal class AttachmentWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attachment")

  private val attachmentAdapter: JsonAdapter<Attachment> =
      moshi.adapter(Attachment::class.java, emptySet(), "attachment")

  /**
   * The capacity 39 is the length of the built text: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AttachmentWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): AttachmentWrapper {
    var attachment: Attachment? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "attachment" and -1 for any unlisted name.
      when (reader.selectName(options)) {
        0 -> attachment = attachmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachment", "attachment",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttachmentWrapper(
        attachment = attachment ?: throw Util.missingProperty("attachment", "attachment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachment")
    attachmentAdapter.toJson(writer, value_.attachment)
    writer.endObject()
  }
}

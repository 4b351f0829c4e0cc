/*
 * Converts UploadAttachmentWrapper to and from a JSON object with one known field, "upload", whose
 * value goes through the Upload adapter that Moshi supplies. Reading fills that field, skips any
 * other name and its value, and throws if the field is null or absent. Writing emits the one field
 * and rejects a null wrapper.
 */
package com.zendesk.supportclassic.internal.attachments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.Upload

internal class UploadAttachmentWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadAttachmentWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upload")

  private val uploadAdapter: JsonAdapter<Upload> =
      moshi.adapter(Upload::class.java, emptySet(), "upload")

  /**
   * The capacity 45 is the length of the built text: 21 + 23 + 1 characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UploadAttachmentWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): UploadAttachmentWrapper {
    var upload: Upload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A null "upload" value throws at once, while a missing one throws only after endObject.
      when (reader.selectName(options)) {
        0 -> upload = uploadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upload", "upload",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadAttachmentWrapper(
        upload = upload ?: throw Util.missingProperty("upload", "upload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadAttachmentWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upload")
    uploadAdapter.toJson(writer, value_.upload)
    writer.endObject()
  }
}

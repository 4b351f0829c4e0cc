/*
 * Decodes and encodes the upload envelope with Moshi, handing the inner object to the Upload
 * adapter. Keys other than upload are skipped together with their values, and decoding fails
 * unless an upload value was read.
 */
package com.zendesk.supportclassic.internal.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.Upload

class UploadAttachmentWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<UploadAttachmentWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("upload")

    private val uploadAdapter: JsonAdapter<Upload> = moshi.adapter(Upload::class.java, emptySet(), "upload")

    override fun toString(): String = "GeneratedJsonAdapter(UploadAttachmentWrapper)"

    override fun fromJson(reader: JsonReader): UploadAttachmentWrapper {
        var upload: Upload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 for the upload key and -1 for any other key; a null upload
                // throws, and a repeated key keeps the last value.
                0 -> upload = uploadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upload", "upload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws a missing-property error when the object ended without an upload key.
        return UploadAttachmentWrapper(
            upload = upload ?: throw Util.missingProperty("upload", "upload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadAttachmentWrapper?) {
        // Only non-null values are accepted; nullSafe wrapping is needed to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upload")
        uploadAdapter.toJson(writer, value_.upload)
        writer.endObject()
    }
}

/*
 * Reads and writes AttachmentThumbnail as a JSON object with one required key, content_url, and
 * ignores any other keys when reading.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttachmentThumbnailJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentThumbnail>() {
    /**
     * Index 0 in this table is the content_url branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_url")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "contentUrl")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(AttachmentThumbnail)") }

    override fun fromJson(reader: JsonReader): AttachmentThumbnail {
        reader.beginObject()
        var contentUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once; a missing key instead throws missingProperty
                // once the whole object has been read.
                0 -> contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl", "content_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttachmentThumbnail(
            contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "content_url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AttachmentThumbnail?) {
        // Null input throws; wrap with nullSafe() to allow writing JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content_url")
        stringAdapter.toJson(writer, value.contentUrl)
        writer.endObject()
    }
}

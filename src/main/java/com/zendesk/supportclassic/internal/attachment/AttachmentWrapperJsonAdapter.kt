/*
 * Decodes and encodes the attachment envelope with Moshi, handing the inner object to the
 * Attachment adapter. Reading loops over the object's keys, keeps the attachment value, skips
 * every other key with its value, and then requires that an attachment was read.
 */
package com.zendesk.supportclassic.internal.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.Attachment

class AttachmentWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attachment")

    private val attachmentAdapter: JsonAdapter<Attachment> = moshi.adapter(Attachment::class.java, emptySet(), "attachment")

    override fun toString(): String = "GeneratedJsonAdapter(AttachmentWrapper)"

    override fun fromJson(reader: JsonReader): AttachmentWrapper {
        var attachment: Attachment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of being stored; a repeated attachment key
                // overwrites the earlier value.
                0 -> attachment = attachmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachment", "attachment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing attachment key leaves the variable null, so this throws a missing-property
        // error.
        return AttachmentWrapper(
            attachment = attachment ?: throw Util.missingProperty("attachment", "attachment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttachmentWrapper?) {
        // Null is rejected here; wrapping the adapter with nullSafe makes it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attachment")
        attachmentAdapter.toJson(writer, value_.attachment)
        writer.endObject()
    }
}

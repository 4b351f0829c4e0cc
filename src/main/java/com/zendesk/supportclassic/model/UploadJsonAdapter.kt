/*
 * Converts Upload to and from a JSON object with the keys token and attachments. Each value is
 * passed to a nested adapter that is taken from the given Moshi when this adapter is built.
 * Reading and writing both require both fields, and null values are rejected rather than stored.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UploadJsonAdapter(moshi: Moshi) : JsonAdapter<Upload>() {

    /**
     * The index in this list is what selectName returns, so 0 means token and 1 means attachments,
     * and reordering it would swap the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "attachments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val listOfAttachmentAdapter: JsonAdapter<List<Attachment>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Attachment::class.java),
        emptySet(),
        "attachments"
    )

    override fun toString(): String {
        // The capacity of 28 is exactly the length of GeneratedJsonAdapter(Upload).
        return buildString(capacity = 28) {
            append("GeneratedJsonAdapter(").append("Upload").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Upload {
        var token: String? = null
        var attachments: List<Attachment>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is read twice and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails right away, which is distinct from an absent
                    // key; the absent case is caught after the loop.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }

                1 -> {
                    attachments = listOfAttachmentAdapter.fromJson(reader)
                    if (attachments == null) {
                        throw Util.unexpectedNull("attachments", "attachments", reader)
                    }
                }

                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached when the key never appeared, so input such as {"attachments": []} fails
        // here for token.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }

        if (attachments == null) {
            throw Util.missingProperty("attachments", "attachments", reader)
        }

        return Upload(
            token = token,
            attachments = attachments
        )
    }

    override fun toJson(writer: JsonWriter, value_: Upload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are always written in the order token, then attachments.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("attachments")
        listOfAttachmentAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}

/*
 * Converts CommentAttachment to and from a JSON object. fromJson walks the object's keys in any
 * order and matches each against options by index. It collects values in local nullable variables
 * and builds the object only once the reader has closed it. toJson writes all four keys in a fixed
 * order. The three non-null fields share one String adapter, while thumbnailUrl goes through a
 * separate adapter qualified with SerializeNulls.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls

internal class CommentAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<CommentAttachment>() {
    /**
     * Index positions here must match the when branches in fromJson: 0 contentType, 1 contentUrl,
     * 2 thumbnailUrl, 3 filename. Reordering one without the other assigns values to the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentType", "contentUrl",
        "thumbnailUrl", "filename")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "contentType")

    /**
     * This adapter is looked up with the SerializeNulls qualifier, so Moshi may return a different
     * adapter than stringAdapter; only this one is allowed to yield null.
     */
    private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(SerializeNulls()),
        "thumbnailUrl")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CommentAttachment").append(')') }

    override fun fromJson(reader: JsonReader): CommentAttachment {
        var contentType: String? = null
        var contentUrl: String? = null
        var thumbnailUrl: String? = null
        var filename: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, since each branch simply reassigns.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here with a
                    // JsonDataException, before the missing-field check below is reached.
                    contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                }
                1 -> {
                    contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl", "contentUrl", reader)
                }
                2 -> {
                    // A JSON null here and an absent key both leave thumbnailUrl null, so the two
                    // cases can't be told apart after parsing.
                    thumbnailUrl = nullableStringAtSerializeNullsAdapter.fromJson(reader)
                }
                3 -> {
                    filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename", reader)
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // land on a value instead of a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, so key order never
        // matters. For example, {"filename":"a.png"} alone fails on contentType, because that
        // check runs first.
        return CommentAttachment(
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
            contentUrl = contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl", reader),
            thumbnailUrl = thumbnailUrl,
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentAttachment?) {
        // Moshi's nullSafe wrapper writes JSON null before this method is reached; without that
        // wrapper, a null value is rejected here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("contentUrl")
        stringAdapter.toJson(writer, value_.contentUrl)
        writer.name("thumbnailUrl")
        nullableStringAtSerializeNullsAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.endObject()
    }
}

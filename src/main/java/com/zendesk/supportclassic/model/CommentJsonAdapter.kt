/*
 * Converts a Comment to and from a JSON object with six keys, using three shared Moshi adapters.
 * fromJson assigns each recognized key by its index in options and skips unknown keys. Only public
 * and uploads are required, and they may be neither JSON null nor absent; the four string fields
 * stay null when they are missing. Because no Comment parameter has a default, the constructor is
 * called directly with no mask. toJson writes all six keys in declaration order and throws on a
 * null Comment.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Comment>() {
    /**
     * The indices here match the when branches in fromJson, from 0 for body to 5 for
     * channel_source_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "html_body", "public", "channel_back", "uploads", "channel_source_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "body")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "public")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "uploads")

    /**
     * The capacity of 29 is exactly the length of GeneratedJsonAdapter(Comment): 20 plus 1 plus 7
     * plus 1 characters.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter").append('(').append("Comment").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Comment {
        var body: String? = null
        var htmlBody: String? = null
        var isPublic: Boolean? = null
        var channelBack: String? = null
        var uploads: List<String>? = null
        var channelSourceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = nullableStringAdapter.fromJson(reader)
                1 -> htmlBody = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // Errors name the property public_, while the JSON key is public.
                    isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("public_", "public", reader)
                }
                3 -> channelBack = nullableStringAdapter.fromJson(reader)
                4 -> uploads = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploads", "uploads", reader)
                5 -> channelSourceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty fires when public or uploads never appeared, because a null value for a
        // key that is present was already rejected in the loop.
        return Comment(
            body = body,
            htmlBody = htmlBody,
            `public` = isPublic ?: throw Util.missingProperty("public_", "public", reader),
            channelBack = channelBack,
            uploads = uploads ?: throw Util.missingProperty("uploads", "uploads", reader),
            channelSourceId = channelSourceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: Comment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("html_body")
        nullableStringAdapter.toJson(writer, value_.htmlBody)
        writer.name("public")
        booleanAdapter.toJson(writer, value_.`public`)
        writer.name("channel_back")
        nullableStringAdapter.toJson(writer, value_.channelBack)
        writer.name("uploads")
        listOfStringAdapter.toJson(writer, value_.uploads)
        writer.name("channel_source_id")
        nullableStringAdapter.toJson(writer, value_.channelSourceId)
        writer.endObject()
    }
}

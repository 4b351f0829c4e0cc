/*
 * Converts CommentEvent to and from a JSON object. fromJson reads keys in any order into nullable
 * locals, passing nested values to adapters for Long, String, User, Via and lists of
 * CommentAttachment. It builds the event only after the object is closed. toJson writes all six
 * keys in a fixed order. The four nullable fields use adapters qualified with SerializeNulls, and
 * the two lists share one unqualified adapter.
 */
package com.zendesk.appextension.internal.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zendesk.jsonadapters.SerializeNulls

internal class CommentEventJsonAdapter(moshi: Moshi) : JsonAdapter<CommentEvent>() {
    /**
     * Indexes 0 to 5 here drive the when branches in fromJson, so the two must stay in the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "author", "via",
        "imageAttachments", "nonImageAttachments")

    /**
     * javaObjectType asks for the boxed Long adapter, which can hold null, rather than the
     * primitive long one.
     */
    private val nullableLongAtSerializeNullsAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(SerializeNulls()),
        "id")

    private val nullableStringAtSerializeNullsAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(SerializeNulls()),
        "value")

    private val nullableUserAtSerializeNullsAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, setOf(SerializeNulls()), "author")

    private val nullableViaAtSerializeNullsAdapter: JsonAdapter<Via?> =
        moshi.adapter(Via::class.java, setOf(SerializeNulls()), "via")

    /**
     * One adapter serves both imageAttachments and nonImageAttachments, since they share the same
     * element type.
     */
    private val listOfCommentAttachmentAdapter: JsonAdapter<List<CommentAttachment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CommentAttachment::class.java),
        emptySet(), "imageAttachments")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("CommentEvent").append(')') }

    override fun fromJson(reader: JsonReader): CommentEvent {
        var id: Long? = null
        var value: String? = null
        var author: User? = null
        var via: Via? = null
        var imageAttachments: List<CommentAttachment>? = null
        var nonImageAttachments: List<CommentAttachment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For the four nullable fields, an explicit null and an absent key give the same
                // result, null.
                0 -> id = nullableLongAtSerializeNullsAdapter.fromJson(reader)
                1 -> value = nullableStringAtSerializeNullsAdapter.fromJson(reader)
                2 -> author = nullableUserAtSerializeNullsAdapter.fromJson(reader)
                3 -> via = nullableViaAtSerializeNullsAdapter.fromJson(reader)
                4 -> {
                    // A JSON null list is rejected here, so an empty list must be sent as [].
                    imageAttachments = listOfCommentAttachmentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageAttachments", "imageAttachments", reader)
                }
                5 -> {
                    nonImageAttachments = listOfCommentAttachmentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("nonImageAttachments", "nonImageAttachments", reader)
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing list keys fail only here, after endObject. For example,
        // {"id":1,"imageAttachments":[]} throws for nonImageAttachments, while value, author and
        // via default to null.
        return CommentEvent(
            id = id,
            value = value,
            author = author,
            via = via,
            imageAttachments = imageAttachments ?: throw Util.missingProperty("imageAttachments", "imageAttachments", reader),
            nonImageAttachments = nonImageAttachments ?: throw Util.missingProperty("nonImageAttachments", "nonImageAttachments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentEvent?) {
        // Wrap this adapter with nullSafe to write a null event, because this method itself
        // rejects null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAtSerializeNullsAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableStringAtSerializeNullsAdapter.toJson(writer, value_.value)
        writer.name("author")
        nullableUserAtSerializeNullsAdapter.toJson(writer, value_.author)
        writer.name("via")
        nullableViaAtSerializeNullsAdapter.toJson(writer, value_.via)
        writer.name("imageAttachments")
        // Lists are written through the same adapter that reads them, so each element goes through
        // whatever CommentAttachment adapter Moshi supplies.
        listOfCommentAttachmentAdapter.toJson(writer, value_.imageAttachments)
        writer.name("nonImageAttachments")
        listOfCommentAttachmentAdapter.toJson(writer, value_.nonImageAttachments)
        writer.endObject()
    }
}

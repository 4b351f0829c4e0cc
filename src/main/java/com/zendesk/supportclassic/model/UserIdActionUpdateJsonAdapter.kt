/*
 * Reads and writes UserIdActionUpdate as a JSON object with "action" and "user_id" keys, through
 * Moshi adapters for String and primitive long. fromJson matches keys against a prebuilt options
 * table, skips unknown keys, and throws when a field is null or absent. toJson writes both fields
 * in a fixed order.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserIdActionUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdActionUpdate>() {

    /**
     * The order here sets the indexes that fromJson branches on: 0 is "action" and 1 is "user_id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "user_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "action")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "userId")

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("UserIdActionUpdate").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): UserIdActionUpdate? {
        reader.beginObject()
        var action: String? = null
        var userId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                    "action",
                    reader)
                1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "user_id",
                    reader)
                else -> {
                    // Unrecognised keys are skipped along with their values, so extra fields in
                    // the input don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, which is reported as a missing
        // property rather than an unexpected null.
        return UserIdActionUpdate(action ?: throw Util.missingProperty("action", "action", reader),
            userId ?: throw Util.missingProperty("userId", "user_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UserIdActionUpdate?) {
        // A null value is rejected here; callers that need to write nullable values must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("user_id")
        longAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}

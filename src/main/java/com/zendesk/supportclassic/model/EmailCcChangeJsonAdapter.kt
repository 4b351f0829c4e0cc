/*
 * Maps EmailCcChange to and from a JSON object with the optional keys user_id and user_email.
 * fromJson makes no required-field checks: a missing, null or unknown key leaves the matching
 * property null, so {} yields EmailCcChange(null, null).
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailCcChangeJsonAdapter(moshi: Moshi) : JsonAdapter<EmailCcChange>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "user_email")
    /**
     * javaObjectType selects the boxed Long adapter, which can carry null, unlike the primitive
     * long adapter used for required ids.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userEmail")

    override fun fromJson(reader: JsonReader): EmailCcChange {
        var userId: Long? = null
        var userEmail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = nullableLongAdapter.fromJson(reader)
                1 -> userEmail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmailCcChange(userId, userEmail)
    }

    /**
     * writer.name is called for both keys even when their values are null; the writer's
     * serializeNulls setting decides whether those null pairs reach the output.
     */
    override fun toJson(writer: JsonWriter, emailCcChange: EmailCcChange?) {
        if (emailCcChange == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, emailCcChange.userId)
        writer.name("user_email")
        nullableStringAdapter.toJson(writer, emailCcChange.userEmail)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(EmailCcChange)"
}

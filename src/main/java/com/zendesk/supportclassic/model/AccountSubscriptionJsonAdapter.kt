/*
 * Converts AccountSubscription to and from a JSON object with one required boolean key, suspended.
 * Decoding scans the object once and skips unknown keys. It builds the instance only after
 * endObject, so a missing or null suspended fails with a JsonDataException. Encoding always writes
 * the single key.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountSubscription>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suspended")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "suspended")

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AccountSubscription").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountSubscription {
        var suspended: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    suspended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suspended",
                        "suspended", reader)
                }
            }
        }
        reader.endObject()
        // suspended stays null until its key is read, so if the key is absent the read fails here
        // with a missing-property error instead of falling back to a default.
        return AccountSubscription(
            suspended = suspended ?: throw Util.missingProperty("suspended", "suspended", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountSubscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suspended")
        booleanAdapter.toJson(writer, value_.suspended)
        writer.endObject()
    }
}

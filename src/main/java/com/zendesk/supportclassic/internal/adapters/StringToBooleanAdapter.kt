package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonReader.Token.STRING
import com.squareup.moshi.JsonWriter

/**
 * Class that solely exists for the purpose of processing [ParseStringAsBoolean] annotation,
 * which allows to support an API where some boolean fields are sent as strings in JSON,
 * as illustrated in the example below:
 *
 * { "anonymousUpdatesEnabled": "true" }
 *
 * Only boolean types are supported
 *
 * Tokens other than strings and nulls are handed to the delegate [JsonAdapter.fromJson].
 */
internal class StringToBooleanAdapter(private val delegate: JsonAdapter<Boolean>) : JsonAdapter<Boolean>() {

    override fun fromJson(reader: JsonReader): Boolean? =
        when (reader.peek()) {
            NULL -> reader.nextNull()
            // Only exact lowercase "true" or "false" convert; any other string, such as "TRUE",
            // yields null instead of throwing.
            STRING -> reader.nextString().toBooleanStrictOrNull()
            else -> delegate.fromJson(reader)
        }

    override fun toJson(writer: JsonWriter, value: Boolean?) {
        // Writing goes through the delegate, so values are emitted as JSON booleans, not strings.
        return delegate.toJson(writer, value)
    }
}

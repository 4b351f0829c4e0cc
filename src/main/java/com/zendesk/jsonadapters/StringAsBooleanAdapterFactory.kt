/*
 * Moshi factory pairing the StringAsBoolean qualifier with a private adapter that accepts either a
 * JSON boolean or a JSON string.
 */
package com.zendesk.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads Boolean fields marked [StringAsBoolean] from a JSON boolean or a string ("true" in any
 * case is true, any other string false); writes them as JSON booleans.
 */
class StringAsBooleanAdapterFactory : JsonAdapter.Factory {
    /**
     * Only the qualifier is checked, not the field's type.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        Types.nextAnnotations(annotations, StringAsBoolean::class.java) ?: return null
        return StringAsBooleanAdapter()
    }

    /**
     * Implements only the non-null read and write hooks of NullSafeJsonAdapter.
     */
    private class StringAsBooleanAdapter : NullSafeJsonAdapter<Boolean>() {
        /**
         * Kotlin's toBoolean makes "TRUE" true and "yes" or "1" false. Any other token, such as a
         * number, goes to nextBoolean, which throws.
         */
        override fun JsonReader.readValue(): Boolean =
            if (peek() == JsonReader.Token.STRING) nextString().toBoolean() else nextBoolean()

        override fun JsonWriter.writeValue(value: Boolean) {
            value(value)
        }
    }
}

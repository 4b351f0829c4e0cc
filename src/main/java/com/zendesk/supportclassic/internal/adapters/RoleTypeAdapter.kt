/*
 * Reads a numeric role type id from JSON and maps it through toRoleType; JSON null gives null and
 * writing always throws.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.supportclassic.model.RoleType

internal class RoleTypeAdapter : JsonAdapter<RoleType?>() {
    override fun fromJson(reader: JsonReader): RoleType? {
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            null
        } else {
            // nextLong throws if the number has a fraction or falls outside Long range.
            reader.nextLong().toRoleType()
        }
    }

    override fun toJson(writer: JsonWriter, value: RoleType?) {
        throw UnsupportedOperationException("Serializing RoleType is not supported")
    }
}

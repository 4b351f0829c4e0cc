/*
 * Reads an end-user profile access level from a JSON string into EndUserProfileAccess; writing is
 * refused.
 */
package com.zendesk.supportclassic.internal.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.zendesk.supportclassic.model.EndUserProfileAccess

internal class EndUserProfileAccessAdapter : JsonAdapter<EndUserProfileAccess?>() {
    override fun fromJson(reader: JsonReader): EndUserProfileAccess? {
        return if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
            null
        } else {
            val s = reader.nextString()
            // Matching is exact and case-sensitive: both "edit-within-org" and "edit_within_org"
            // give EDIT_WITHIN_ORG, while any other string, e.g. "Edit", throws
            // IllegalArgumentException rather than returning null.
            when (s) {
                "readonly" -> EndUserProfileAccess.READONLY
                "edit-within-org", "edit_within_org" -> EndUserProfileAccess.EDIT_WITHIN_ORG
                "edit" -> EndUserProfileAccess.EDIT
                "full" -> EndUserProfileAccess.FULL
                else -> throw IllegalArgumentException("Found unsupported EndUserProfileAccess $s")
            }
        }
    }

    /**
     * Always throws, so a Moshi instance using this adapter can read this type but never write it.
     */
    override fun toJson(writer: JsonWriter, value: EndUserProfileAccess?) {
        throw UnsupportedOperationException("Serializing EndUserProfileAccess is not supported")
    }
}

/*
 * Converts an AccountSubscription to and from a JSON object with one required boolean key,
 * "suspended". fromJson checks each key against the options table, and toJson writes that single
 * key back, so the two directions round-trip.
 */
package com.zendesk.repository.cache.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The `moshi` JsonAdapter for our [AccountSubscription].
 *
 */
class AccountSubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountSubscription>() {

    /** [JsonReader.Options] for [AccountSubscription] */
    private val options: JsonReader.Options =
        JsonReader.Options.of("suspended")

    /** [JsonAdapter] for the [AccountSubscription.suspended] property */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "suspended"
        )

    override fun toString(): String = "GeneratedJsonAdapter(AccountSubscription)"

    override fun fromJson(reader: JsonReader): AccountSubscription {
        var suspended: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "suspended" and -1 for any other key. If "suspended"
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // suspended
                    suspended = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("suspended", "suspended", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A -1 from selectName leaves the name unread, so both skips are needed. For
                    // {"suspended":true,"plan":"x"}, only "plan" and its value are dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null already threw inside the loop. Here the absent-key case throws, so
        // {} fails rather than defaulting to false.
        return AccountSubscription(
            suspended = suspended
                ?: throw Util.missingProperty("suspended", "suspended", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountSubscription?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("suspended")
        booleanAdapter.toJson(writer, value_.suspended)
        writer.endObject()
    }
}

/*
 * Converts AccountSubscriptionWrapper to and from JSON for Moshi and relies on Moshi's adapter for
 * AccountSubscription for the nested object. Reading consumes one object, picks out "subscription"
 * and discards every other key. Writing produces an object holding only that key.
 */
package com.zendesk.supportclassic.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.AccountSubscription

internal class AccountSubscriptionWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSubscriptionWrapper>() {
    /**
     * selectName maps "subscription" to 0 and every other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscription")

    /**
     * The last argument is the property name that Moshi uses in error messages from this adapter.
     */
    private val accountSubscriptionAdapter: JsonAdapter<AccountSubscription> = moshi.adapter(AccountSubscription::class.java, emptySet(), "subscription")

    override fun fromJson(reader: JsonReader): AccountSubscriptionWrapper {
        var accountSubscription: AccountSubscription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws; with duplicate keys, the final value is kept.
                0 -> accountSubscription = accountSubscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscription", "subscription", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before the missing-key check below.
        reader.endObject()
        // A response object lacking "subscription", such as {}, throws here.
        return AccountSubscriptionWrapper(
            subscription = accountSubscription ?: throw Util.missingProperty("subscription", "subscription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountSubscriptionWrapper?) {
        // Callers wanting null output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription")
        accountSubscriptionAdapter.toJson(writer, value.subscription)
        writer.endObject()
    }

    /**
     * Capacity 48 = 21 for the prefix + 26 for "AccountSubscriptionWrapper" + 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AccountSubscriptionWrapper").append(')')
    }
}

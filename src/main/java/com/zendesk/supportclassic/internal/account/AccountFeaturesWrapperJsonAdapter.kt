/*
 * Converts AccountFeaturesWrapper to and from JSON for Moshi and hands the inner object to the
 * adapter Moshi supplies for AccountFeatures. Reading walks the object's keys, keeps the value
 * under "features" and skips every other key. Writing emits a one-key object.
 */
package com.zendesk.supportclassic.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.AccountFeatures

internal class AccountFeaturesWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AccountFeaturesWrapper>() {
    /**
     * selectName returns 0 for "features" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("features")

    private val accountFeaturesAdapter: JsonAdapter<AccountFeatures> = moshi.adapter(AccountFeatures::class.java, emptySet(), "accountFeatures")

    override fun fromJson(reader: JsonReader): AccountFeaturesWrapper {
        var accountFeatures: AccountFeatures? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws; if the key appears twice, the last value wins.
                0 -> accountFeatures = accountFeaturesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountFeatures", "features", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, fails here rather than yielding a wrapper.
        return AccountFeaturesWrapper(
            accountFeatures = accountFeatures ?: throw Util.missingProperty("accountFeatures", "features", reader)
        )
    }

    /**
     * A null wrapper throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AccountFeaturesWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        accountFeaturesAdapter.toJson(writer, value.accountFeatures)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AccountFeaturesWrapper").append(')')
    }
}

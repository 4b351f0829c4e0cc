/*
 * Reads and writes AccountSettingsWrapper for Moshi and hands the inner value to Moshi's
 * AccountSettings adapter. Parsing scans the object for the "settings" key, ignores any other key,
 * and fails if the key is absent or null. Serializing writes a single-key object.
 */
package com.zendesk.supportclassic.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zendesk.supportclassic.model.AccountSettings

internal class AccountSettingsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<AccountSettingsWrapper>() {
    /**
     * Key index 0 is "settings"; -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("settings")

    private val accountSettingsAdapter: JsonAdapter<AccountSettings> = moshi.adapter(AccountSettings::class.java, emptySet(), "accountSettings")

    override fun fromJson(reader: JsonReader): AccountSettingsWrapper {
        var accountSettings: AccountSettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws at once; a repeated key overwrites the earlier value.
                0 -> accountSettings = accountSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountSettings", "settings", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the reader would be left
                    // positioned on the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without having seen "settings" throws a missing-property error.
        return AccountSettingsWrapper(
            accountSettings = accountSettings ?: throw Util.missingProperty("accountSettings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountSettingsWrapper?) {
        // A null argument throws rather than producing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settings")
        accountSettingsAdapter.toJson(writer, value.accountSettings)
        writer.endObject()
    }

    /**
     * 44 = 21 prefix characters + 22 for "AccountSettingsWrapper" + 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AccountSettingsWrapper").append(')')
    }
}

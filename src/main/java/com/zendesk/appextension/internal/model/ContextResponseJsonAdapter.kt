/*
 * Converts ContextResponse to and from a JSON object with five required keys: instanceGuid,
 * product, account, location and ticketId. Reading walks the object once and sends each key, by
 * its index in options, to a delegate adapter taken from the Moshi instance at construction.
 * Unknown keys are skipped, and the result is built only after endObject. The nested account
 * object goes to whatever adapter Moshi supplies for ContextResponse.Account. Writing emits the
 * same keys in the same fixed order.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContextResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContextResponse>() {

    /**
     * The order of these names is the contract for fromJson: selectName returns a position in this
     * list, so index 2 means account, and reordering it without changing the when branches would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instanceGuid", "product", "account", "location", "ticketId")

    /**
     * One String adapter serves instanceGuid, product and location alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "instanceGuid")

    private val accountAdapter: JsonAdapter<ContextResponse.Account> = moshi.adapter(
            ContextResponse.Account::class.java,
            emptySet(),
            "account")

    /**
     * Requested for the primitive long type, matching the non-null Long ticketId property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "ticketId")

    /**
     * Capacity 37 is exactly the length of "GeneratedJsonAdapter(ContextResponse)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContextResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContextResponse {
        reader.beginObject()
        // Each local stays null until its key is seen, so a null after the loop means the key was
        // absent, which is reported separately from an explicit JSON null.
        var instanceGuid: String? = null
        var product: String? = null
        var account: ContextResponse.Account? = null
        var location: String? = null
        var ticketId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one, so the last
                // occurrence wins; an explicit null throws at once instead of being treated as
                // absent.
                0 -> instanceGuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instanceGuid", "instanceGuid", reader)
                1 -> product = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("product", "product", reader)
                2 -> account = accountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("account", "account", reader)
                3 -> location = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("location", "location", reader)
                4 -> ticketId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ticketId", "ticketId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped first so that the reader sits on the value it then
                    // discards.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every required field is checked here; for example, input lacking ticketId fails with a
        // missing-property error even when the other four keys are present.
        return ContextResponse(
                instanceGuid = instanceGuid ?: throw Util.missingProperty("instanceGuid", "instanceGuid",
                        reader),
                product = product ?: throw Util.missingProperty("product", "product", reader),
                account = account ?: throw Util.missingProperty("account", "account", reader),
                location = location ?: throw Util.missingProperty("location", "location", reader),
                ticketId = ticketId ?: throw Util.missingProperty("ticketId", "ticketId", reader)
        )
    }

    /**
     * A null value is rejected with NullPointerException, so callers that may pass null need the
     * nullSafe() wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: ContextResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instanceGuid")
        stringAdapter.toJson(writer, value_.instanceGuid)
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("account")
        accountAdapter.toJson(writer, value_.account)
        writer.name("location")
        stringAdapter.toJson(writer, value_.location)
        writer.name("ticketId")
        longAdapter.toJson(writer, value_.ticketId)
        writer.endObject()
    }
}

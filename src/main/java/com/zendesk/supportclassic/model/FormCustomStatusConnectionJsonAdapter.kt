/*
 * Converts FormCustomStatusConnection to and from a JSON object with five snake_case keys. The
 * constructor obtains one String adapter and one Long adapter from Moshi and shares them across
 * fields: three strings and two ids. Reading collects each known key into a nullable local, skips
 * unknown keys, and only builds the object after the whole JSON object is consumed. An explicit
 * JSON null and an absent key are reported as distinct errors. Writing emits all five keys in a
 * fixed order.
 */
package com.zendesk.supportclassic.model

class FormCustomStatusConnectionJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<FormCustomStatusConnection>() {

    companion object {
        /**
         * The order of these names fixes the indexes 0 to 4 that the when branches in fromJson
         * depend on, so reordering one requires reordering the other.
         */
        private val OPTIONS: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("id", "custom_status_id", "ticket_form_id", "created_at",
                "updated_at")
    }

    private val options: com.squareup.moshi.JsonReader.Options = OPTIONS

    private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String>

    private val longAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long>

    init {
        // This single String adapter serves id, createdAt and updatedAt alike.
        stringAdapter = moshi.adapter<kotlin.String>(kotlin.String::class.java, kotlin.collections.emptySet(), "id")

        // Both customStatusId and ticketFormId are read and written through this one Long adapter.
        longAdapter = moshi.adapter<kotlin.Long>(kotlin.Long::class.java, kotlin.collections.emptySet(), "customStatusId")
    }

    override fun toString(): kotlin.String {
        return buildString(48) { append("GeneratedJsonAdapter(FormCustomStatusConnection)") }
    }

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: com.squareup.moshi.JsonReader): FormCustomStatusConnection {
        // Every local starts as null, so a null remaining after the loop means that key was never
        // present.
        var customStatusId: kotlin.Long? = null
        var ticketFormId: kotlin.Long? = null
        var id: kotlin.String? = null
        var createdAt: kotlin.String? = null
        var updatedAt: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // A literal null in the JSON fails immediately, before the rest of the object
                    // is read.
                    customStatusId = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("customStatusId", "custom_status_id",
                            reader)
                }
                2 -> {
                    ticketFormId = longAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("ticketFormId", "ticket_form_id", reader)
                }
                3 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("createdAt", "created_at", reader)
                }
                4 -> {
                    updatedAt = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("updatedAt", "updated_at", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent key in this order, id then the two ids then the timestamps, is the one
        // reported.
        return FormCustomStatusConnection(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            customStatusId = customStatusId ?: throw com.squareup.moshi.internal.Util.missingProperty("customStatusId", "custom_status_id", reader),
            ticketFormId = ticketFormId ?: throw com.squareup.moshi.internal.Util.missingProperty("ticketFormId", "ticket_form_id", reader),
            createdAt = createdAt ?: throw com.squareup.moshi.internal.Util.missingProperty("createdAt", "created_at", reader),
            updatedAt = updatedAt ?: throw com.squareup.moshi.internal.Util.missingProperty("updatedAt", "updated_at", reader)
        )
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: FormCustomStatusConnection?) {
        // Nullable values must go through a nullSafe wrapper, because this adapter rejects null
        // input.
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, so output produced here always passes fromJson's
        // required-key checks.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("custom_status_id")
        longAdapter.toJson(writer, value_.customStatusId)
        writer.name("ticket_form_id")
        longAdapter.toJson(writer, value_.ticketFormId)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}

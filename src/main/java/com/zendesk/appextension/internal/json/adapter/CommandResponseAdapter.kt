package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.jsonadapters.NullSafeJsonAdapter

/**
 * When we have to send back data to the app from command execution we use this adapter
 * to serialize the data into json, using the adapter of the concrete response type.
 * This is not needed on the other side.
 */
internal class CommandResponseAdapter(private val moshi: Moshi) : NullSafeJsonAdapter<CommandResponse>() {
    /**
     * The adapter is chosen by the value's runtime class, so each concrete response type needs its
     * own adapter. Moshi caches adapters, so repeated writes don't rebuild them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun JsonWriter.writeValue(value: CommandResponse) {
        (moshi.adapter(value::class.java) as JsonAdapter<CommandResponse>).toJson(this, value)
    }

    /**
     * Parsing is unsupported and throws UnsupportedOperationException.
     */
    override fun JsonReader.readValue(): CommandResponse {
        throw UnsupportedOperationException("Command response is always only returned from application, no need for parsing it.")
    }
}

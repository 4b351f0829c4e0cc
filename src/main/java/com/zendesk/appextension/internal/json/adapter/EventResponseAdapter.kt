package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zendesk.appextension.internal.model.EventResponse
import com.zendesk.jsonadapters.NullSafeJsonAdapter

/**
 * When we have to send back data to the app from event execution we use this adapter
 * to serialize the data into json, using the adapter of the concrete response type.
 * This is not needed on the other side.
 */
internal class EventResponseAdapter(private val moshi: Moshi) : NullSafeJsonAdapter<EventResponse>() {
    /**
     * The adapter is chosen by the value's runtime class, so each concrete response type needs its
     * own adapter. Moshi caches adapters, so repeated writes don't rebuild them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun JsonWriter.writeValue(value: EventResponse) {
        (moshi.adapter(value::class.java) as JsonAdapter<EventResponse>).toJson(this, value)
    }

    /**
     * Parsing is unsupported and throws UnsupportedOperationException.
     */
    override fun JsonReader.readValue(): EventResponse {
        throw UnsupportedOperationException("Event response is always only returned from application, no need for parsing it.")
    }
}

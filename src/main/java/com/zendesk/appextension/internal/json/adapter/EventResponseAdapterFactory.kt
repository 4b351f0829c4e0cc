/*
 * Hands Moshi an EventResponseAdapter only when the requested type is exactly EventResponse with
 * no qualifier annotations. Returning null for anything else passes the lookup to the next
 * factory.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zendesk.appextension.internal.model.EventResponse
import java.lang.reflect.Type

/** Writes a value declared as [EventResponse] with the adapter of its concrete type. */
internal class EventResponseAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && type == EventResponse::class.java) EventResponseAdapter(moshi) else null
}

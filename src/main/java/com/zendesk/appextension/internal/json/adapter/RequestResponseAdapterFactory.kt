/*
 * Supplies RequestResponseAdapter for the exact type RequestResponse when it carries no qualifier
 * annotations. Returning null lets Moshi keep searching its other factories.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zendesk.appextension.internal.model.RequestResponse
import java.lang.reflect.Type

/** Writes a [RequestResponse] as the JSON object it holds. */
internal class RequestResponseAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && type == RequestResponse::class.java) RequestResponseAdapter(moshi) else null
}

/*
 * Handles Command.Request.Options only where the RequestPayloadOptions qualifier is present, by
 * wrapping the adapter Moshi would otherwise choose.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.zendesk.appextension.internal.model.Command
import java.lang.reflect.Type

/** Reads the options of a request field marked [RequestPayloadOptions], also from a bare URL string. */
internal class RequestPayloadOptionsFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // nextAnnotations returns null when the qualifier is absent. Otherwise it returns the
        // remaining annotations, which are used for the delegate lookup.
        val others = Types.nextAnnotations(annotations, RequestPayloadOptions::class.java) ?: return null
        if (Types.getRawType(type) != Command.Request.Options::class.java) return null
        // nextAdapter skips this factory, so the delegate is the plain Options adapter and the
        // lookup cannot recurse back here.
        return RequestPayloadOptionsAdapter(moshi.nextAdapter(this, type, others))
    }
}

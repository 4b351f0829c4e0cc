/*
 * A Moshi factory that claims only the exact, unqualified CommandResponse type and returns null
 * otherwise, so Moshi moves on to its next factory. Subtypes named as themselves, and any
 * qualified use, never reach CommandResponseAdapter.
 */
package com.zendesk.appextension.internal.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.CommandResponse
import java.lang.reflect.Type

/** Writes a value declared as [CommandResponse] with the adapter of its concrete type. */
internal class CommandResponseAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && type == CommandResponse::class.java) CommandResponseAdapter(moshi) else null
}

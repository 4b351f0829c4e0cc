/*
 * Holds an event name with its untyped argument list; both keys are required when read from JSON.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RawInvoke(
        @Json(name = "event")
        val event: String,
        @Json(name = "args")
        val args: List<Any>)

/*
 * Pairs a channel with a source, read from JSON keys of the same names.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Via(
    @Json(name = "channel")
    val channel: ViaChannel,
    @Json(name = "source")
    val source: ViaSource,
)

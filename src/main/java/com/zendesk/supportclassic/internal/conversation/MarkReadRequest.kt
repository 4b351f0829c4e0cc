/*
 * Body of the mark-read request: an entity reference string and an optional instant, which is
 * serialized with the InstantEpochMillis-qualified adapter.
 */
package com.zendesk.supportclassic.internal.conversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.InstantEpochMillis
import java.time.Instant

@JsonClass(generateAdapter = true)
internal data class MarkReadRequest(
    @Json(name = "entity")
    val entity: String,

    @InstantEpochMillis
    @Json(name = "timestamp")
    val timestamp: Instant?
)

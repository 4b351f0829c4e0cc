/*
 * Holds the handle list read from the monitored_twitter_handles key, and defaults it to an empty
 * list when that key is absent from the object.
 */
package com.zendesk.supportclassic.internal.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.MonitoredXCorpHandle

@JsonClass(generateAdapter = true)
data class MonitoredXCorpHandlesWrapper
@JvmOverloads
internal constructor(
    @Json(name = "monitored_twitter_handles") @NullAsEmptyList val monitoredXCorpHandles: List<MonitoredXCorpHandle> = emptyList()
)

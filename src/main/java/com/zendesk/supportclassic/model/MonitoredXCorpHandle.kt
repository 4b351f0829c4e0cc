/*
 * Monitored handle pair: numeric id and screen name, from JSON keys id and screen_name.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonitoredXCorpHandle(
    @Json(name = "id")
    val id: Long,
    
    @Json(name = "screen_name")
    val screenName: String
)

/*
 * Models an event object with a type string and a data payload that gives the new viewport size.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.appextension.internal.model.data.ViewportSize

@JsonClass(generateAdapter = true)
internal data class WindowResizeEventResponse(
    @Json(name = "type") val type: String,
    @Json(name = "data") val data: ViewportSize
) : EventResponse

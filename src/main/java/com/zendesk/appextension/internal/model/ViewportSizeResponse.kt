/*
 * Holds the viewport size read from the JSON key viewport.size, as one kind of command response.
 */
package com.zendesk.appextension.internal.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.appextension.internal.model.data.ViewportSize

@JsonClass(generateAdapter = true)
internal data class ViewportSizeResponse(
    @Json(name = "viewport.size") val viewportSize: ViewportSize
) : CommandResponse

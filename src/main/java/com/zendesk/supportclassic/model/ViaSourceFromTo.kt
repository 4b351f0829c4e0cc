/*
 * Holds one party of a via source, read from JSON by a Moshi-generated adapter, with the JSON key
 * "address" mapped to emailAddress.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull

/**
 * emailCcs is an empty list when its key is absent; the EmptyListWhenNull qualifier selects the
 * adapter used for it.
 */
@JsonClass(generateAdapter = true)
data class ViaSourceFromTo(
        @Json(name = "name") val name: String?,
        @Json(name = "address") val emailAddress: String?,
        @Json(name = "formattedPhone") val formattedPhone: String?,
        @Json(name = "emailCcs") @EmptyListWhenNull val emailCcs: List<String> = emptyList(),
        @Json(name = "serviceInfo") val serviceInfo: ViaServiceInfo?)

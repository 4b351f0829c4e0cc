/*
 * Moshi model for the requirements response body: requirements defaults to an empty list when the
 * field is absent, and its list adapter carries the NullAsEmptyList qualifier.
 */
package com.zendesk.supportclassic.internal.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.AppRequirement

@JsonClass(generateAdapter = true)
internal data class AppRequirementsWrapper(
    @NullAsEmptyList
    @Json(name = "requirements")
    val requirements: List<AppRequirement> = emptyList()
)

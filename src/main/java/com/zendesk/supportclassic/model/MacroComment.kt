/*
 * Macro comment with a nullable body and a nullable public flag, the flag's JSON read through the
 * StringAsBoolean qualifier.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.StringAsBoolean

@JsonClass(generateAdapter = true)
data class MacroComment constructor(
        @Json(name = "body") val body: String?,
        @Json(name = "public") @StringAsBoolean val public: Boolean?
)

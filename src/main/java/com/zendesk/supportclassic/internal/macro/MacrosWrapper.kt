/*
 * Holds one page of macros decoded from JSON: the macro list, the next and previous page links,
 * which may be null, and a count.
 */
package com.zendesk.supportclassic.internal.macro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList
import com.zendesk.supportclassic.model.Macro

@JsonClass(generateAdapter = true)
internal class MacrosWrapper(
    @NullAsEmptyList
    @Json(name = "macros") val macros: List<Macro> = emptyList(),
    @Json(name = "next_page") val nextPage: String?,
    @Json(name = "previous_page") val previousPage: String?,
    @Json(name = "count") val count: Int
)

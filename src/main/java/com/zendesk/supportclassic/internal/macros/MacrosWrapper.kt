/*
 * Envelope for one page of active macros: the list, paging links and a count, which MacrosApiImpl
 * maps into PagedData.
 */
package com.zendesk.supportclassic.internal.macros

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull
import com.zendesk.supportclassic.model.Macro

@JsonClass(generateAdapter = true)
class MacrosWrapper(
    @Json(name = "macros")
    @EmptyListWhenNull
    val macros: List<Macro> = emptyList(),

    @Json(name = "next_page")
    val nextPage: String?,

    @Json(name = "previous_page")
    val previousPage: String?,

    @Json(name = "count")
    val count: Int
)

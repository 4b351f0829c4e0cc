/*
 * Holds the tags array of the autocomplete response, falling back to an empty list when the field
 * is absent.
 */
package com.zendesk.supportclassic.internal.tag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList

@JsonClass(generateAdapter = true)
internal data class TagsWrapper(
    @Json(name = "tags")
    @NullAsEmptyList
    val tags: List<String> = emptyList(),
)

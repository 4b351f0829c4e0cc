/*
 * Holds the tag names parsed from the autocomplete response, defaulting to an empty list when
 * absent.
 */
package com.zendesk.supportclassic.internal.tags

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendesk.supportclassic.internal.adapters.EmptyListWhenNull

@JsonClass(generateAdapter = true)
data class TagsWrapper(@Json(name = "tags") @EmptyListWhenNull val tags: List<String> = emptyList())

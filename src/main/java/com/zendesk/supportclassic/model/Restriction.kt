/*
 * Restriction by type, with an optional id and a list of ids that defaults to empty.
 */
package com.zendesk.supportclassic.model

import com.squareup.moshi.JsonClass
import com.zendesk.jsonadapters.NullAsEmptyList

@JsonClass(generateAdapter = true)
data class Restriction(
    val type: RestrictionType,
    val id: Long?,
    @NullAsEmptyList
    val ids: List<Long> = listOf()
)

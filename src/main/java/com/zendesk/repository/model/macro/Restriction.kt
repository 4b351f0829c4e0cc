/*
 * Names a restriction type, one optional id, and an id list that defaults to empty.
 */
package com.zendesk.repository.model.macro

data class Restriction(
    val type: RestrictionType,
    val id: Long?,
    val ids: List<Long> = emptyList()
)

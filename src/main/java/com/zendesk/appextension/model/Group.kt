/*
 * Pairs a group's numeric id with its non-null name.
 */
package com.zendesk.appextension.model

data class Group(
    val id: Long,
    val name: String
)

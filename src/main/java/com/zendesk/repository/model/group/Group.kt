/*
 * Holds a group's numeric id, its name and its agent members.
 */
package com.zendesk.repository.model.group

data class Group (
    val id: Long,
    val name: String,
    val agents: List<GroupMember>
)

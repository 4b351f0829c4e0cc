/*
 * Pairs a group's id and name with its member agents.
 */
package com.zendesk.repository.model.groups

data class Group(val id: Long, val name: String, val agents: List<GroupMember>)

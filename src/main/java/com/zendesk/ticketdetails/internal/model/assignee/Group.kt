/*
 * Holds a group's name, id and number of agents.
 */
package com.zendesk.ticketdetails.internal.model.assignee

data class Group(
    val name: String,
    val agentsCount: Int,
    val id: Long
)

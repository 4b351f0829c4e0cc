/*
 * Holds an agent's display and contact details together with one group membership.
 */
package com.zendesk.ticketdetails.internal.model.assignee

import java.net.URI

data class Agent(
    val name: String,
    val email: String?,
    val photo: URI?,
    val groupId: Long,
    val id: Long,
    val groupName: String,
    val defaultGroupMembership: Boolean
)

/*
 * Pairs an optional group id with an optional agent id.
 */
package com.zendesk.ticketdetails.internal.model.edit

data class AssigneeData(val groupId: Long?, val agentId: Long?)

/*
 * Holds a group id and an agent id, and either one may be null on its own.
 */
package com.zendesk.conversations.model

data class AssigneeData(val groupId: Long?, val agentId: Long?)

/*
 * Wraps a single child field id referenced from AgentCondition.childFields.
 */
package com.zendesk.repository.model.ticket

data class AgentConditionChildField(
    val id: Long
)

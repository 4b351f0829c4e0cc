/*
 * Pairs a parent field id and an untyped value with child fields.
 */
package com.zendesk.repository.model.ticket

data class AgentCondition(
    val value: Any,
    val parentFieldId: Long,
    val childFields: List<AgentConditionChildField>
)

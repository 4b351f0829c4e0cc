/*
 * Converts ticket forms between the repository model and the cache model for a CacheModelMapper,
 * mapping a list element by element in each direction. A form holds a list of agent conditions,
 * and each condition holds a list of child fields. The conversion therefore walks three levels,
 * with a matching pair of private extensions at each level, and hands scalar values and
 * ticketFieldIds over unchanged.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.ticket.TicketForm
import com.zendesk.repository.cache.model.AgentCondition as CacheAgentCondition
import com.zendesk.repository.cache.model.AgentConditionChildField as CacheAgentConditionChildField
import com.zendesk.repository.cache.model.TicketForm as CacheTicketForm
import com.zendesk.repository.model.ticket.AgentCondition
import com.zendesk.repository.model.ticket.AgentConditionChildField

internal object TicketFormsCacheModelMapper : CacheModelMapper<List<com.zendesk.repository.cache.model.TicketForm>, List<TicketForm>> {
    override fun toCacheModel(model: List<TicketForm>): List<com.zendesk.repository.cache.model.TicketForm> =
        model.map { it.toCacheModel() }

    override fun fromCacheModel(model: List<com.zendesk.repository.cache.model.TicketForm>): List<TicketForm> =
        model.map { it.toPublicModel() }
}

/**
 * Builds the cache form. The nested agentConditions list is converted with map, which keeps its
 * order and count: a form with two conditions gives a cache form with two.
 */
private fun TicketForm.toCacheModel() = CacheTicketForm(
    id = id,
    agentConditions = agentConditions.map { agentCondition -> agentCondition.toCacheModel() },
    name = name,
    displayName = displayName,
    ticketFieldIds = ticketFieldIds,
    active = active,
    default = default
)

private fun CacheTicketForm.toPublicModel() = TicketForm(
    id = id,
    agentConditions = agentConditions.map { agentCondition -> agentCondition.toPublicModel() },
    name = name,
    displayName = displayName,
    ticketFieldIds = ticketFieldIds,
    active = active,
    `default` = default
)

private fun AgentCondition.toCacheModel(): CacheAgentCondition = CacheAgentCondition(
    value = value,
    parentFieldId = parentFieldId,
    childFields = childFields.map { childField -> childField.toCacheModel() }
)

private fun CacheAgentCondition.toPublicModel(): AgentCondition = AgentCondition(
    value = value,
    parentFieldId = parentFieldId,
    childFields = childFields.map { childField -> childField.toPublicModel() }
)

/**
 * Child fields carry only an id, so this level and its reverse just rewrap it.
 */
private fun AgentConditionChildField.toCacheModel(): CacheAgentConditionChildField = CacheAgentConditionChildField(
    id = id
)

private fun CacheAgentConditionChildField.toPublicModel(): AgentConditionChildField = AgentConditionChildField(
    id = id
)

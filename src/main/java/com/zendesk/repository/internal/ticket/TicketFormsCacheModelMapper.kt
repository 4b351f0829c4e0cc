package com.zendesk.repository.internal.ticket

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.ticket.TicketForm

/**
 * Converts form lists one element at a time in both directions. Order is preserved and an empty
 * list maps to an empty list.
 */
internal object TicketFormsCacheModelMapper : CacheModelMapper<List<com.zendesk.repository.cache.model.TicketForm>, List<TicketForm>> {
    override fun toCacheModel(model: List<TicketForm>): List<com.zendesk.repository.cache.model.TicketForm> =
        model.map { it.toCacheModel() }

    override fun fromCacheModel(model: List<com.zendesk.repository.cache.model.TicketForm>): List<TicketForm> =
        model.map { it.toPublicModel() }
}

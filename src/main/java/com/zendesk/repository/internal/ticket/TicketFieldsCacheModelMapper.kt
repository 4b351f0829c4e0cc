package com.zendesk.repository.internal.ticket

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.cache.model.TicketField

/**
 * Maps whole field lists to and from the cache model one element at a time. Order and size are
 * kept both ways, and empty stays empty.
 */
internal object TicketFieldsCacheModelMapper : CacheModelMapper<List<TicketField>, List<com.zendesk.repository.model.ticket.TicketField>> {
    override fun toCacheModel(model: List<com.zendesk.repository.model.ticket.TicketField>): List<TicketField> =
        model.map { it.toCacheModel() }

    override fun fromCacheModel(model: List<TicketField>): List<com.zendesk.repository.model.ticket.TicketField> =
        model.map { it.toPublicModel() }
}

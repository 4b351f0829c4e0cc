/*
 * Converts whole lists of custom ticket statuses between the public model and the cache model by
 * mapping each element through the per-item extension functions, so order and length stay the
 * same.
 */
package com.zendesk.repository.internal.ticket

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.repository.cache.CacheModelMapper

internal object CustomTicketStatusCacheModelMapper :
    CacheModelMapper<List<com.zendesk.repository.cache.model.CustomTicketStatus>, List<CustomTicketStatus>> {

    override fun toCacheModel(model: List<CustomTicketStatus>): List<com.zendesk.repository.cache.model.CustomTicketStatus> =
        model.map { it.toCacheModel() }

    override fun fromCacheModel(model: List<com.zendesk.repository.cache.model.CustomTicketStatus>): List<CustomTicketStatus> =
        model.map { it.toPublicModel() }
}

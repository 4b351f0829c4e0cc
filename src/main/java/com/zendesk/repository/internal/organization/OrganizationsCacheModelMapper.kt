/*
 * Converts organization lists in both directions between the cache model and the public model, so
 * a cache loader can store and return organizations. Each direction maps element by element with a
 * private extension that copies the same eleven fields by name.
 */
package com.zendesk.repository.internal.organization

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.cache.model.Organization as CacheOrganization
import com.zendesk.repository.model.organization.Organization as PublicOrganization

internal object OrganizationsCacheModelMapper: CacheModelMapper<List<CacheOrganization>, List<PublicOrganization>> {

    /**
     * List order and size are kept, and an empty list maps to an empty list. toCacheModel below
     * behaves the same way in the other direction.
     */
    override fun fromCacheModel(model: List<CacheOrganization>): List<PublicOrganization> {
        return model.map {
            it.toPublicModel()
        }
    }

    override fun toCacheModel(model: List<PublicOrganization>): List<CacheOrganization> {
        return model.map {
            it.toCacheModel()
        }
    }
}

/**
 * The fields match one to one. A field added to either model must be copied here and in
 * toPublicModel to be carried through the cache.
 */
private fun PublicOrganization.toCacheModel(): CacheOrganization {
    return CacheOrganization(
        id = id,
        name = name,
        sharedTickets = sharedTickets,
        sharedComments = sharedComments,
        externalId = externalId,
        domainNames = domainNames,
        details = details,
        notes = notes,
        groupId = groupId,
        tags = tags,
        organizationFields = organizationFields
    )
}

private fun CacheOrganization.toPublicModel(): PublicOrganization {
    return PublicOrganization(
        id = id,
        name = name,
        sharedTickets = sharedTickets,
        sharedComments = sharedComments,
        externalId = externalId,
        domainNames = domainNames,
        details = details,
        notes = notes,
        groupId = groupId,
        tags = tags,
        organizationFields = organizationFields
    )
}

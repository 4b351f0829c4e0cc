/*
 * Converts lists of public Group models to cache models and back, one element at a time, including
 * each group's nested members. Member photos are stored as strings and parsed back into URI, and
 * roles are converted by the toCacheModel and toPublicModel extensions from the user package.
 */
package com.zendesk.repository.internal.group

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.cache.model.Group as GroupCacheModel
import com.zendesk.repository.internal.user.toCacheModel
import com.zendesk.repository.internal.user.toPublicModel
import com.zendesk.repository.model.group.GroupMember
import java.net.URI

internal object GroupsCacheModelMapper : CacheModelMapper<List<GroupCacheModel>, List<Group>> {

    override fun toCacheModel(model: List<Group>): List<GroupCacheModel> {
        return model.map { group -> group.toCacheModel() }
    }

    override fun fromCacheModel(model: List<GroupCacheModel>): List<Group> {
        return model.map { cacheModel -> cacheModel.toPublicModel() }
    }
}

/**
 * Full package names are needed here because the public and cache packages both define
 * GroupMember, and only the cache Group is aliased.
 */
private fun com.zendesk.repository.model.group.Group.toCacheModel() = GroupCacheModel(
    id = id,
    name = name,
    agents = agents.map(GroupMember::toCacheModel)
)

private fun GroupCacheModel.toPublicModel() = com.zendesk.repository.model.group.Group(
    id = id,
    name = name,
    agents = agents.map(com.zendesk.repository.cache.model.GroupMember::toPublicModel)
)

/**
 * A null photo stays null; otherwise the URI is stored in its toString form.
 */
private fun GroupMember.toCacheModel() = com.zendesk.repository.cache.model.GroupMember(
    id = id,
    name = name,
    email = email,
    photo = photo?.toString(),
    role = role.toCacheModel(),
    defaultMembership = defaultMembership
)

/**
 * URI(it) throws URISyntaxException if a stored photo string is not a valid URI.
 */
private fun com.zendesk.repository.cache.model.GroupMember.toPublicModel() = GroupMember(
    id = id,
    name = name,
    email = email,
    photo = photo?.let { URI(it) },
    role = role.toPublicModel(),
    defaultMembership = defaultMembership
)

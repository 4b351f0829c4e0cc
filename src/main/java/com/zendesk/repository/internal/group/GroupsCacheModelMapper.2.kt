package com.zendesk.repository.internal.group

import com.zendesk.repository.cache.model.Group
import com.zendesk.repository.internal.user.toCacheModel
import com.zendesk.repository.internal.user.toPublicModel
import com.zendesk.repository.model.group.GroupMember
import java.net.URI

/**
 * Role is converted by the user mappers' toCacheModel, so role mapping stays in one place.
 */
private fun com.zendesk.repository.model.group.Group.toCacheModel() = Group(
    id = id,
    name = name,
    agents = agents.map(GroupMember::toCacheModel)
)

private fun Group.toPublicModel() = com.zendesk.repository.model.group.Group(
    id = id,
    name = name,
    agents = agents.map(com.zendesk.repository.cache.model.GroupMember::toPublicModel)
)

/**
 * The photo URI is stored as its string form; a null photo stays null.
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
 * URI(it) throws URISyntaxException if a stored photo string is malformed; it is not caught here.
 */
private fun com.zendesk.repository.cache.model.GroupMember.toPublicModel() = GroupMember(
    id = id,
    name = name,
    email = email,
    photo = photo?.let { URI(it) },
    role = role.toPublicModel(),
    defaultMembership = defaultMembership
)

/*
 * Extension functions that copy groups and their members between the public and cache models field
 * for field; agent lists are mapped member by member, and roles go through the user package's
 * converters.
 */
package com.zendesk.repository.internal.groups

import com.zendesk.repository.internal.user.toCacheModel
import com.zendesk.repository.internal.user.toPublicModel
import com.zendesk.repository.model.groups.Group
import com.zendesk.repository.model.groups.GroupMember
import java.net.URL
import com.zendesk.repository.cache.model.Group as CacheGroup
import com.zendesk.repository.cache.model.GroupMember as CacheGroupMember

internal fun Group.toCacheModel(): CacheGroup {
    return CacheGroup(
            id = id,
            name = name,
            agents = agents.map(GroupMember::toCacheModel))
}

internal fun CacheGroup.toPublicModel(): Group {
    return Group(
            id = id,
            name = name,
            agents = agents.map(CacheGroupMember::toPublicModel)
    )
}

internal fun GroupMember.toCacheModel(): CacheGroupMember {
    return CacheGroupMember(
            id = id,
            name = name,
            email = email,
            photo = photo?.toExternalForm(),
            role = role.toCacheModel(),
            defaultMembership = defaultMembership
    )
}

internal fun CacheGroupMember.toPublicModel(): GroupMember {
    return GroupMember(
            id = id,
            name = name,
            email = email,
            photo = photo?.let(::URL),
            role = role.toPublicModel(),
            defaultMembership = defaultMembership
    )
}

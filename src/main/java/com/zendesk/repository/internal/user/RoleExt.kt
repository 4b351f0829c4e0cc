package com.zendesk.repository.internal.user

import com.zendesk.repository.model.user.Role
import com.zendesk.repository.cache.model.Role as CacheRole
import com.zendesk.supportclassic.model.Role as RoleClassic

/** Extension functions to map the [RoleClassic] enum to the [Role] enum, and the [Role] enum to and from [CacheRole] */

internal fun RoleClassic.toNetworkingModel() = when (this) {
    RoleClassic.END_USER -> Role.END_USER
    RoleClassic.ADMIN -> Role.ADMIN
    RoleClassic.AGENT -> Role.AGENT
    RoleClassic.SYSTEM -> Role.SYSTEM
}

/**
 * Role round-trips through the cache, so toCacheModel and toPublicModel must stay inverse. A
 * constant added to one mapping needs the matching case in the other.
 */
internal fun Role.toCacheModel() = when (this) {
    Role.END_USER -> CacheRole.END_USER
    Role.ADMIN -> CacheRole.ADMIN
    Role.AGENT -> CacheRole.AGENT
    Role.SYSTEM -> CacheRole.SYSTEM
}

internal fun CacheRole.toPublicModel() = when (this) {
    CacheRole.END_USER -> Role.END_USER
    CacheRole.ADMIN -> Role.ADMIN
    CacheRole.AGENT -> Role.AGENT
    CacheRole.SYSTEM -> Role.SYSTEM
}

/*
 * Describes one group agent: id, name, nullable email and photo URI, role, and default-membership
 * flag.
 */
package com.zendesk.repository.model.group

import com.zendesk.repository.model.user.Role
import java.net.URI

data class GroupMember(
    val id: Long,
    val name: String,
    val email: String?,
    val photo: URI?,
    val role: Role,
    val defaultMembership: Boolean
)

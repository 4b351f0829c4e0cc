/*
 * Describes one group agent with role and membership flag; email and photo may be null.
 */
package com.zendesk.repository.model.groups

import com.zendesk.repository.model.user.Role
import java.net.URL

data class GroupMember(
        val id: Long,
        val name: String,
        val email: String?,
        val photo: URL?,
        val role: Role,
        val defaultMembership: Boolean
)

/*
 * Converts support-classic group and membership models into repository models. For a group, each
 * agent is mapped in order, each photo string is parsed into a URI, and each role goes through the
 * user package's toNetworkingModel.
 */
package com.zendesk.repository.internal.group

import com.zendesk.repository.internal.user.toNetworkingModel
import com.zendesk.repository.model.group.Group
import com.zendesk.repository.model.group.GroupMember
import com.zendesk.repository.model.group.GroupMembership
import java.net.URI
import java.net.URISyntaxException
import com.zendesk.supportclassic.model.Group as ZDGroup
import com.zendesk.supportclassic.model.GroupMembership as ZDGroupMembership

internal object GroupsMapper {
    fun map(group: ZDGroup) = group.toNetworkingModel()

    private fun ZDGroup.toNetworkingModel() = Group(
        id = id,
        name = name,
        agents = agents.map { it.toNetworkingModel() }
        )

    /**
     * Fully qualified because the imported GroupMember name refers to the repository model
     * returned here.
     */
    private fun com.zendesk.supportclassic.model.GroupMember.toNetworkingModel() = GroupMember(
        id = id,
        name = name,
        email = email,
        photo = photo?.toUriOrNull(),
        role = role.toNetworkingModel(),
        defaultMembership = defaultMembership
    )

    // Malformed photo addresses are dropped instead of failing the whole mapping
    private fun String.toUriOrNull() = try {
        URI(this)
    } catch (err: URISyntaxException) {
        null
    }

    /**
     * Only the group id is carried over from a membership.
     */
    fun map(group: ZDGroupMembership) = GroupMembership(
        groupId = group.groupId
    )
}

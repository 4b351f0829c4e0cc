/*
 * Maps classic API group and membership models into repository models. The public map overloads
 * are the entry points. The private extensions convert a group and then each of its agents, with
 * roles handled by the user package's toNetworkingModel.
 */
package com.zendesk.repository.internal.groups

import com.zendesk.repository.internal.user.toNetworkingModel
import com.zendesk.repository.model.groups.Group
import com.zendesk.repository.model.groups.GroupMembership
import com.zendesk.supportclassic.model.GroupMember
import java.net.MalformedURLException
import java.net.URL
import com.zendesk.repository.model.groups.GroupMember as NetworkingGroupMember
import com.zendesk.supportclassic.model.Group as SupportGroup
import com.zendesk.supportclassic.model.GroupMembership as SupportGroupMembership

internal object GroupsMapper {
    fun map(group: SupportGroup): Group {
        return group.toNetworkingModel()
    }

    private fun SupportGroup.toNetworkingModel(): Group {
        val internalGroup = this
        return Group(
            id = internalGroup.id,
            name = internalGroup.name,
            agents = internalGroup.agents.map { it.toNetworkingModel() }
        )
    }

    private fun GroupMember.toNetworkingModel(): NetworkingGroupMember {
        val internalGroupMember = this
        return NetworkingGroupMember(
            id = internalGroupMember.id,
            name = internalGroupMember.name,
            email = internalGroupMember.email,
            photo = photo.toUrlOrNull(),
            role = internalGroupMember.role.toNetworkingModel(),
            defaultMembership = internalGroupMember.defaultMembership
        )
    }

    private fun String.toUrlOrNull(): URL? {
        return try {
            URL(this)
        } catch (e: MalformedURLException) {
            null
        }
    }

    fun map(group: SupportGroupMembership): GroupMembership {
        // Only the group id is carried over from a membership.
        return GroupMembership(groupId = group.groupId)
    }

}

package com.zendesk.android.collaborationapiclient.mapper

import collaboration.UserListQuery
import com.zendesk.android.collaborationapiclient.model.Person

/**
 * The early return inside the map lambda exits map itself, so a partially mapped list is never
 * returned.
 */
internal class UserListQueryMapper {

    // Returns null as soon as any node cannot be mapped to a person
    fun map(data: UserListQuery.Data): List<Person>? = data.nodes.map { node ->
        node?.personFragment?.toPerson() ?: return null
    }

}

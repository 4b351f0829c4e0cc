/*
 * Maps a user query result to a Person, giving null when the node or its person fragment is
 * missing.
 */
package com.zendesk.android.collaborationapiclient.mapper

import collaboration.UserQuery
import com.zendesk.android.collaborationapiclient.model.Person

internal class UserQueryMapper {

    fun map(data: UserQuery.Data): Person? = data.node?.personFragment?.toPerson()

}

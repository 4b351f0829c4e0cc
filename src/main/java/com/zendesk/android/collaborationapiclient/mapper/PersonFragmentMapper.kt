/*
 * Copies a person fragment's fields into the client Person model. The directory status is mapped
 * only when present and is otherwise null.
 */
package com.zendesk.android.collaborationapiclient.mapper

import collaboration.fragment.PersonFragment
import com.zendesk.android.collaborationapiclient.model.Person

internal fun PersonFragment.toPerson() = Person(
    id = id,
    displayName = displayName,
    avatarResource = avatarUrl,
    email = email,
    status = status?.map(),
    isAgent = isAgent,
    slackHandle = slackHandle
)

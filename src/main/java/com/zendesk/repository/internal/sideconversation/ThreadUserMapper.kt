/*
 * Maps the two API person shapes, Person and ParticipantPerson, to the same User model. A null
 * display name becomes an empty Name, and a null email stays null. Avatars go through
 * toAvatarResource, which throws on a malformed URI.
 */
package com.zendesk.repository.internal.sideconversation

import com.zendesk.android.collaborationapiclient.model.ParticipantPerson
import com.zendesk.android.collaborationapiclient.model.Person
import com.zendesk.repository.model.sideconversation.SideConversation.User

internal class ThreadUserMapper {
    /**
     * Takes the avatar from avatarResource.
     */
    fun map(person: Person): User {
        return User(
                id = User.Id(person.id),
                name = User.Name(person.displayName ?: ""),
                email = person.email?.let { User.Email(it) },
                avatar = person.avatarResource.toAvatarResource(),
                isAgent = person.isAgent
        )
    }

    /**
     * Same as the Person overload, but the avatar comes from avatarUrl.
     */
    fun map(person: ParticipantPerson): User {
        return User(
                id = User.Id(person.id),
                name = User.Name(person.displayName ?: ""),
                email = person.email?.let { User.Email(it) },
                avatar = person.avatarUrl.toAvatarResource(),
                isAgent = person.isAgent
        )
    }
}

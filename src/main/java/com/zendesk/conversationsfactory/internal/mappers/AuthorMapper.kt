/*
 * Converts a repository User into an Author.User, copying its id, name and email and letting the
 * injected AvatarDataFactory build the avatar from the same user.
 */
package com.zendesk.conversationsfactory.internal.mappers

import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.conversationsfactory.internal.model.Author
import com.zendesk.repository.model.user.User
import javax.inject.Inject

internal class AuthorMapper @Inject constructor(
    private val avatarDataFactory: AvatarDataFactory
) {
    fun userToAuthor(user: User): Author.User {
        return Author.User(
            user.id,
            user.name,
            user.email,
            avatarDataFactory.create(user),
        )
    }
}

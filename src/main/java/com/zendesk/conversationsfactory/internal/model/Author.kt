/*
 * Closed set of message authors: a user with an id, a user without one, or an unknown caller.
 */
package com.zendesk.conversationsfactory.internal.model

import com.zendesk.avatar.AvatarData

internal sealed class Author {

    data class User(
        val userId: Long,
        val name: String,
        val email: String?,
        val avatarData: AvatarData
    ) : Author()

    data class SimpleUser(
        val name: String,
        val email: String?,
        val avatarData: AvatarData
    ) : Author()

    /**
     * Singleton author carrying no name, email or avatar.
     */
    data object UnknownCaller : Author()
}

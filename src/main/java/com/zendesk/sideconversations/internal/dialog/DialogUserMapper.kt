/*
 * Converts a side-conversation user into the user model of the users dialog, copying its id and
 * name and building avatar data through the injected factory.
 */
package com.zendesk.sideconversations.internal.dialog

import com.zendesk.avatar.AvatarData
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.repository.model.sideconversation.SideConversation
import com.zendesk.usersdialog.model.DialogUser
import jakarta.inject.Inject

internal class DialogUserMapper @Inject constructor(
    private val avatarDataFactory: AvatarDataFactory
) {
    /**
     * The user's email becomes the label, or an empty label when email is null; the display name
     * feeds both the name and the avatar factory.
     */
    fun map(user: SideConversation.User): DialogUser<DialogUserId.StringId> =
        DialogUser(
            id = DialogUserId.StringId(user.id.id),
            name = DialogUser.Name(user.name.name),
            label = DialogUser.Label(user.email?.email.orEmpty()),
            avatarData = avatarDataFactory.create(name = user.name.name, avatarResource = user.avatar.resource)
        )
}

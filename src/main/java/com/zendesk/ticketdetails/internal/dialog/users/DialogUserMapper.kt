/*
 * Converts a repository user with roles into the dialog's user model. The id, name and role come
 * from the nested user, and the avatar data is built from that same user. The role becomes a
 * localized label through the resource provider. The by-id and autocomplete stream definitions
 * both call map on each loaded user.
 */
package com.zendesk.ticketdetails.internal.dialog.users

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.conversationsfactory.AvatarDataFactory
import com.zendesk.conversationsfactory.R
import com.zendesk.repository.model.user.Role
import com.zendesk.repository.model.user.UserWithRoles
import com.zendesk.usersdialog.model.DialogUser
import javax.inject.Inject

internal class DialogUserMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val avatarDataFactory: AvatarDataFactory,
) {

    fun map(user: UserWithRoles): DialogUser<DialogUserId.LongId> {
        return DialogUser(
            id = DialogUserId.LongId(user.user.id),
            name = DialogUser.Name(user.user.name),
            label = user.user.role.toLabel(),
            avatarData = avatarDataFactory.create(user.user),
        )
    }

    /**
     * The when expression covers every Role constant with no else branch, so adding a Role value
     * stops compilation until a label string is chosen for it.
     */
    private fun Role.toLabel(): DialogUser.Label {
        return DialogUser.Label(
            value = when (this) {
                Role.END_USER -> resourceProvider.getString(R.string.user_role_end_user)
                Role.ADMIN -> resourceProvider.getString(R.string.user_role_admin)
                Role.AGENT -> resourceProvider.getString(R.string.user_role_agent)
                Role.SYSTEM -> resourceProvider.getString(R.string.user_role_system)
            },
        )
    }
}

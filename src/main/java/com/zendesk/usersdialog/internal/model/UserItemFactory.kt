package com.zendesk.usersdialog.internal.model

import com.zendesk.conversations.model.usersdialog.DialogUserId
import com.zendesk.usersdialog.model.DialogUser
import javax.inject.Inject

internal class UserItemFactory @Inject constructor() {

    /**
     * selected is true when the user's id is in selectedUsers; name and label are unwrapped to
     * their values.
     */
    fun toUserItem(
        user: DialogUser<*>,
        selectedUsers: Set<DialogUserId>
    ) = UsersDialogUiState.UserItem(
        id = user.id,
        selected = selectedUsers.any { it == user.id },
        displayName = user.name.value,
        avatarData = user.avatarData,
        secondaryLabel = user.label.value
    )
}

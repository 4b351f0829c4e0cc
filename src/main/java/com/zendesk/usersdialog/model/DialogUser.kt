package com.zendesk.usersdialog.model

import com.zendesk.avatar.AvatarData
import com.zendesk.conversations.model.usersdialog.DialogUserId

/**
 * Hold dialog user data.
 */
public data class DialogUser<Id : DialogUserId>(
    /**
     * User's id.
     */
    val id: Id,
    /**
     * User's name.
     */
    val name: Name,
    /**
     * User's label.
     */
    val label: Label,
    /**
     * User's avatar data.
     */
    val avatarData: AvatarData
) {
    /**
     * User name.
     */
    public data class Name(public val value: String)

    /**
     * User label.
     */
    public data class Label(public val value: String)
}

/*
 * Serializable input holding an optional current user id plus a list of user ids.
 */
package com.zendesk.conversations.model.usersdialog

import kotlinx.serialization.Serializable

@Serializable
data class UsersDialogInput<out Id : DialogUserId>(
    val currentUserId: Id?,
    val usersIds: List<Id>,
)

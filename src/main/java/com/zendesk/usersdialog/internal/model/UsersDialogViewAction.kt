/*
 * Sealed set of dialog events: three payload-free objects and three data classes carrying a user
 * id or query text, so a when over them can be exhaustive.
 */
package com.zendesk.usersdialog.internal.model

import com.zendesk.conversations.model.usersdialog.DialogUserId

internal sealed class UsersDialogViewAction {
    data object DialogDismissed : UsersDialogViewAction()
    data object AddMeClicked : UsersDialogViewAction()
    data class AddUser(val id: DialogUserId) : UsersDialogViewAction()
    data class RemoveUser(val id: DialogUserId) : UsersDialogViewAction()
    data class QueryChange(val query: String) : UsersDialogViewAction()
    data object OkClicked : UsersDialogViewAction()
}

/*
 * Sealed set of dialog effects; its only case, ShowMaxUsersWarning, carries no data.
 */
package com.zendesk.usersdialog.internal.model

internal sealed class UsersDialogViewEffect {
    data object ShowMaxUsersWarning : UsersDialogViewEffect()
}

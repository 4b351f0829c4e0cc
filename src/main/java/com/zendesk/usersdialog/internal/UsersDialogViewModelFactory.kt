/*
 * Assisted-injection factory that creates a UsersDialogViewModel for a given users dialog
 * destination.
 */
package com.zendesk.usersdialog.internal

import com.zendesk.android.navigation.Destination
import com.zendesk.conversations.model.usersdialog.DialogUserId
import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface UsersDialogViewModelFactory {
    fun create(input: Destination.UsersDialog<out DialogUserId>): UsersDialogViewModel
}

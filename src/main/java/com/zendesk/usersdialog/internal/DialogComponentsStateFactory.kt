/*
 * Turns a users-dialog navigation destination into that dialog's fixed UI components by passing
 * the injected ResourceProvider to dialogComponentsState.
 */
package com.zendesk.usersdialog.internal

import com.zendesk.android.navigation.Destination
import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.usersdialog.internal.model.UsersDialogUiState
import javax.inject.Inject

internal class DialogComponentsStateFactory
    @Inject
    constructor(
        private val resourceProvider: ResourceProvider,
    ) {
        // Strings are looked up again on every call, and no result is cached.
        fun create(destination: Destination.UsersDialog<*>): UsersDialogUiState.DialogComponentsState =
            dialogComponentsState(
                resourceProvider = resourceProvider,
                dialog = destination,
            )
    }

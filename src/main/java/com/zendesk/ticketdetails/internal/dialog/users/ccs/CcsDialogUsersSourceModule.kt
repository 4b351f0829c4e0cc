/*
 * Registers the CC dialog users source in a Dagger map keyed by the TicketConversationCcs
 * destination class. Code that injects the map can then pick this source for that dialog
 * destination.
 */
package com.zendesk.ticketdetails.internal.dialog.users.ccs

import com.zendesk.android.navigation.Destination
import com.zendesk.usersdialog.model.DialogUsersSource
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal class CcsDialogUsersSourceModule {

    @Provides
    @ClassKey(Destination.UsersDialog.TicketConversationCcs::class)
    @IntoMap
    fun provideCcsDialogUsersSource(
        ccsDialogUsersSource: CcsDialogUsersSource,
    ): DialogUsersSource<*> = ccsDialogUsersSource
}

/*
 * Registers FollowersDialogUsersSource in a Dagger map of DialogUsersSource instances keyed by
 * class, so the followers destination resolves to this source.
 */
package com.zendesk.ticketdetails.internal.dialog.users.followers

import com.zendesk.android.navigation.Destination
import com.zendesk.usersdialog.model.DialogUsersSource

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal class FollowersDialogUsersSourceModule {
    /**
     * The ClassKey ties this entry to TicketConversationFollowers. A second binding with the same
     * key in this map would fail Dagger's duplicate-key check.
     */
    @Provides
    @ClassKey(Destination.UsersDialog.TicketConversationFollowers::class)
    @IntoMap
    fun provideFollowersDialogUsersSource(followersDialogUsersSource: FollowersDialogUsersSource): DialogUsersSource<*> {
        return followersDialogUsersSource
    }
}

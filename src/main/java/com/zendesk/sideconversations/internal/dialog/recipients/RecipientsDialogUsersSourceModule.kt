/*
 * Registers RecipientsDialogUsersSource in a Dagger map of DialogUsersSource. Looking up the
 * SideConversationRecipients destination class key in that map yields this source, and a second
 * binding under the same key would clash.
 */
package com.zendesk.sideconversations.internal.dialog.recipients

import com.zendesk.android.navigation.Destination
import com.zendesk.usersdialog.model.DialogUsersSource
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal class RecipientsDialogUsersSourceModule {
    @Provides
    @IntoMap
    @ClassKey(Destination.UsersDialog.SideConversationRecipients::class)
    fun provideRecipientsDialogUsersSource(
        recipientsDialogUsersSource: RecipientsDialogUsersSource,
    ): DialogUsersSource<*> = recipientsDialogUsersSource
}

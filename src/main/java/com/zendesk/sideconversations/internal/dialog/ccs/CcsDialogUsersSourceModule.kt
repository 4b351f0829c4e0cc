/*
 * Registers CcsDialogUsersSource in a Dagger map of DialogUsersSource. Looking up the
 * SideConversationCcs destination class key in that map yields this source.
 */
package com.zendesk.sideconversations.internal.dialog.ccs

import com.zendesk.android.navigation.Destination
import com.zendesk.usersdialog.model.DialogUsersSource
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal class CcsDialogUsersSourceModule  {

    @Provides
    @IntoMap
    @ClassKey(Destination.UsersDialog.SideConversationCcs::class)
    fun provideCcsDialogUsersSource(
        ccsDialogUsersSource: CcsDialogUsersSource,
    ): DialogUsersSource<*> = ccsDialogUsersSource
}

/*
 * A composable route for the side conversation recipients users dialog. When invoked, it decodes
 * the back stack entry's arguments into the typed destination and shows UsersDialog for it.
 */
package com.zendesk.ticketdetails.internal

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.zendesk.android.navigation.Destination
import com.zendesk.usersdialog.UsersDialog

internal class SideConversationRecipientsUsersDialogRoute(private val activity: TicketDetailsActivity) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        with(activity) {
            // Composed with the activity's router before the dialog.
            InterceptBackAction(router)
            UsersDialog(backStackEntry.toRoute<Destination.UsersDialog.SideConversationRecipients>())
        }
    }
}

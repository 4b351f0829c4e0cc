/*
 * Sets Compose content on the toolbar's toggle view. Inside the app theme it gets the badge view
 * model, collects its state and draws the menu icon in an IconButton that calls the given onClick.
 */
package com.zendesk.android.ticketlist.drawer.toggle

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zendesk.android.ticketlist.drawer.BadgedIcon
import com.zendesk.android.ticketlist.drawer.ErrorIconBadge
import com.zendesk.android.ticketlist.drawer.NotificationsBadgeViewModel
import com.zendesk.apptheme.theme.SupportTheme
import javax.inject.Inject
import javax.inject.Provider

/** Fills the toolbar's drawer toggle: the menu icon, badged with the unread count or the notifications error. */
class DrawerToggleManager @Inject constructor(
    private val viewModelProvider: Provider<NotificationsBadgeViewModel>,
) {

    fun init(toggleView: ComposeView, onClick: () -> Unit) {
        toggleView.setContent {
            SupportTheme {
                // The provider is only called when the owner has no such view model yet, so
                // recomposition keeps the same instance and its flow.
                val viewModel: NotificationsBadgeViewModel = viewModel { viewModelProvider.get() }
                val badgeState by viewModel.state.collectAsState()
                IconButton(onClick = onClick, modifier = Modifier.testTag("home_nav_drawer_toggle")) {
                    BadgedIcon(
                        badgeState = badgeState,
                        badgeContent = { if (it.shouldShowError) ErrorIconBadge() else CounterIconBadge(it.unreadNotificationsCount) },
                        icon = { Icon(Icons.Filled.Menu, contentDescription = null) },
                    )
                }
            }
        }
    }
}

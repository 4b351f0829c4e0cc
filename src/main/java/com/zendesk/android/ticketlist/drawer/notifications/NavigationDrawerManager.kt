/*
 * Fills three Compose-hosting views of a navigation drawer with clickable rows: a notifications
 * row whose badge follows a view model's state, plus fixed feedback and settings rows. The caller
 * passes the views and click callbacks once through init. Each view's content is set on its own,
 * and the class holds no state beyond the injected provider.
 */
package com.zendesk.android.ticketlist.drawer.notifications

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zendesk.android.R
import com.zendesk.android.ticketlist.drawer.NotificationsBadgeViewModel
import com.zendesk.apptheme.theme.SupportTheme
import javax.inject.Inject
import javax.inject.Provider

/**
 * The provider is consulted only when the viewModel factory below must create a new instance, so
 * the injector builds the view model but the view's store owner controls its lifetime.
 */
class NavigationDrawerManager @Inject constructor(
    private val viewModelProvider: Provider<NotificationsBadgeViewModel>,
) {

    /**
     * Opting in is required because Surface with onClick is an experimental Material API. Calling
     * init again replaces each view's content and callbacks.
     */
    @OptIn(ExperimentalMaterialApi::class)
    fun init(
        notificationsView: ComposeView,
        feedbackView: ComposeView,
        settingsView: ComposeView,
        onNotificationsClick: () -> Unit,
        onFeedbackClick: () -> Unit,
        onSettingsClick: () -> Unit
    ) {
        notificationsView.setContent {
            SupportTheme {

                // This lambda runs only when the store owner has no NotificationsBadgeViewModel
                // yet, so recompositions and configuration changes reuse the existing instance.
                val viewModel: NotificationsBadgeViewModel = viewModel {
                    viewModelProvider.get()
                }
                // collectAsState subscribes to the state flow, so NotificationsDrawerItem
                // recomposes whenever a new badge state is emitted.
                val badgeState by viewModel.state.collectAsState()

                // A transparent color lets the drawer background show through, while contentColor
                // still gives the children onSurface. UI tests find the row by its test tag.
                Surface(
                    onClick = onNotificationsClick,
                    color = Color.Transparent,
                    contentColor = MaterialTheme.colors.onSurface,
                    modifier = Modifier
                        .testTag("navigation_drawer_notifications")
                ) {
                    NotificationsDrawerItem(badgeState)
                }
            }
        }

        feedbackView.setContent {
            SupportTheme {
                Surface(
                    onClick = onFeedbackClick,
                    color = Color.Transparent,
                    contentColor = MaterialTheme.colors.onSurface,
                    modifier = Modifier
                        .testTag("navigation_drawer_feedback")
                ) {
                    // The label stays on one start-aligned line indented 16dp. The explicit 14.5sp
                    // size and bold weight override those from body1.
                    Text(
                        text = stringResource(R.string.navigation_drawer_feedback_entry_title),
                        fontSize = 14.5.sp,
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body1,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        minLines = 1
                    )
                }
            }
        }

        settingsView.setContent {
            SupportTheme {
                Surface(
                    onClick = onSettingsClick,
                    color = Color.Transparent,
                    contentColor = MaterialTheme.colors.onSurface,
                    modifier = Modifier
                        .testTag("navigation_drawer_settings")
                ) {
                    // The styling matches the feedback label, so any change to one row's text
                    // style must be copied to the other to keep them alike.
                    Text(
                        text = stringResource(R.string.navigation_drawer_settings_entry_title),
                        fontSize = 14.5.sp,
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.body1,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        minLines = 1
                    )
                }
            }
        }

    }
}

/*
 * Activity opened from a push notification that reads the ticket id and action from its intent,
 * records an "opened" analytics event, and then routes the user onward. If no subdomain or
 * authorization token is stored, it sends the user to login, carrying the ticket id along.
 * Otherwise it launches the ticket carousel for that single ticket. In both cases it finishes
 * itself immediately, so it never stays on the back stack.
 */
package com.zendesk.android.gcm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.login.LoginActivity
import com.zendesk.android.prefs.Preferences
import com.zendesk.android.ticketdetails.carouselactivity.TicketCarouselActivity
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher
import javax.inject.Inject

class NotificationRouterActivity : AppCompatActivity() {
    companion object {
        const val NOTIFICATION_ACTION_EXTRA = "notificationAction"
    }

    @Inject
    lateinit var ticketDetailsLauncher: TicketDetailsLauncher

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before trackNotificationOpened, because analytics is lateinit
        // and would throw if read uninitialized.
        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
        val authorizationToken = Preferences.authenticationSettings.authorizationToken
        // A missing ticketId extra becomes 0.
        val ticketId = intent.getLongExtra("ticketId", 0L)
        val notifiationAction = intent.getStringExtra(NOTIFICATION_ACTION_EXTRA)

        // A missing action is tracked as an empty string rather than skipped, so every open is
        // counted.
        trackNotificationOpened(notifiationAction ?: "")

        // The early return after finish keeps a logged-out user from also reaching the ticket
        // launch below.
        if (Preferences.authenticationSettings.subdomain.isNullOrEmpty() || authorizationToken.isNullOrEmpty()) {
            val intent = Intent(this, LoginActivity::class.java)
                .putExtra("ticketId", ticketId)
                .putExtra("notification", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
            return
        }

        // CLEAR_TASK combined with NEW_TASK replaces any existing task stack, so back navigation
        // starts from the carousel opened for this one ticket.
        ticketDetailsLauncher.launch(
            this,
            TicketCarouselActivity::class.java,
            ticketId,
            loadSingleTicket = true,
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        finish()
    }

    private fun trackNotificationOpened(actionText: String) {
        analytics.trackEvent(
            AnalyticsEvent(
                "Support_Android_Push_Notification_Opened",
                "notification_type" to actionText
            )
        )
    }
}

/*
 * Builds the plain-text body of a feedback ticket: the user's text and a separator, then context
 * lines about the app and device, joined by newlines.
 */
package com.zendesk.android.feedback

import android.os.Build
import com.zendesk.android.ZendeskScarlett
import javax.inject.Inject

internal class FeedbackTicketDescriptionBuilder @Inject constructor(
    private val zendeskScarlett: ZendeskScarlett
) {

    /**
     * listOfNotNull drops only null optional lines, so false still yields "Feedback related to the
     * new ticket UI: false". The separator's own newline leaves a blank line after it.
     */
    fun buildTicketDescription(
        subdomain: String,
        feedbackDescription: String,
        relatedToTheNewTicketUi: Boolean?,
        feedbackPromptReason: String?
    ): String = listOfNotNull(
        feedbackDescription,
        "____________________________________________________________________\n",
        relatedToTheNewTicketUi?.let { "Feedback related to the new ticket UI: $relatedToTheNewTicketUi" },
        feedbackPromptReason?.let { "Reason why feedback form showed: $feedbackPromptReason" },
        "Subdomain: $subdomain",
        "OS version: ${Build.VERSION.RELEASE}",
        "Device model: ${ZendeskScarlett.DEVICE_NAME}",
        "App version: ${zendeskScarlett.getAppVersion()}",
    ).joinToString("\n")
}

/*
 * Formats the recipients toggle label from a name and CC count, choosing a single-CC, multiple-CC
 * or no-CC string resource.
 */
package com.zendesk.android.ticketdetails.comment

import com.zendesk.android.R
import com.zendesk.android.resources.ResourcesProvider

class RecipientsStringDelegate(
    private val resourcesProvider: ResourcesProvider
) : RecipientsContract.StringDelegate {

    override fun getToggleText(name: String, emailCcCount: Int) =
        when {
            emailCcCount == 1 -> resourcesProvider.getString(R.string.recipients_toggle_single_cc_text_formatter)
                .format(name)
            // Only this format also receives the count: 3 CCs passes the name and 3, while 1 CC
            // passes just the name.
            emailCcCount > 1 -> resourcesProvider.getString(R.string.recipients_toggle_multiple_cc_text_formatter)
                .format(name, emailCcCount)
            else -> resourcesProvider.getString(R.string.recipients_toggle_no_cc_text_formatter).format(name)
        }
}

/*
 * Immutable snapshot of a comment's sender, recipient, CC users and whether recipients should be
 * shown.
 */
package com.zendesk.android.ticketdetails.comment

import com.zendesk.api2.model.user.User

class Recipients(
    val toName: String,
    val toAddress: String,
    val fromName: String,
    val fromAddress: String,
    val emailCcs: List<User>,
    val shouldDisplayRecipients: Boolean
)

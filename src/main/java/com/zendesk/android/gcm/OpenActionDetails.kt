package com.zendesk.android.gcm

/**
 * Carries a request code, an optional ticket id and an action name.
 */
data class OpenActionDetails(
    val requestCode: Int,
    val ticketId: Long?,
    val actionName: String
)

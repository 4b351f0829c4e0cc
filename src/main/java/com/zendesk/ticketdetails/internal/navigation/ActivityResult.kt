/*
 * Pairs an integer result code with a Bundle of result data.
 */
package com.zendesk.ticketdetails.internal.navigation

import android.os.Bundle

internal data class ActivityResult(
    val resultCode: Int,
    val data: Bundle,
)

/*
 * Names the two URI kinds handled here: phone number and web URL.
 */
package com.zendesk.sideconversations.internal.details

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal enum class UriScheme {
    PHONE_NUMBER,
    WEB_URL,
}

/*
 * Encodes a client id and secret as one Base64 credential string.
 */
package com.zendesk.android.norauto

import android.util.Base64
import javax.inject.Inject

internal class NorautoAuthorizationTokenGenerator @Inject constructor() {
    fun generate(clientId: String, clientSecret: String): String {
        // Joins the id and secret with a colon and UTF-8 encodes them; NO_WRAP keeps the output
        // free of line breaks.
        return Base64.encodeToString("$clientId:$clientSecret".toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}

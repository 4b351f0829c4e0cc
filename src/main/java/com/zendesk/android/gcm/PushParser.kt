/*
 * Converts a push data map into a PushAction. Maps whose "smoochNotification" value is exactly
 * "true" pass through whole. All others have their "extra" entry parsed by
 * NotificationUpdateParser, and any failure is logged to Crashlytics and returns null.
 */
package com.zendesk.android.gcm

import com.zendesk.base.CrashlyticsLogger

import javax.inject.Inject

class PushParser @Inject constructor(
    private val crashlyticsLogger: CrashlyticsLogger,
    private val notificationUpdateParser: NotificationUpdateParser
) {

    fun parsePushAction(bundle: Map<String, String>): PushAction? {
        return if (isSmoochNotification(bundle)) {
            PushAction.PassToSmooch(bundle)
        } else {
            try {
                // A missing "extra" key throws here, inside the try, so it is caught and logged
                // just like a parse failure.
                notificationUpdateParser.parse(bundle[PAYLOAD_EXTRAS] ?: error("extra shouldn't be null"))
            } catch (e: Exception) {
                crashlyticsLogger.recordException(e)
                null
            }
        }
    }

    private fun isSmoochNotification(bundle: Map<String, String>): Boolean {
        return bundle["smoochNotification"] == "true"
    }

    companion object {
        private const val PAYLOAD_EXTRAS = "extra"
    }
}

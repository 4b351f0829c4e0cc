/*
 * Implements CrashlyticsLogger by sending each message and exception to Firebase Crashlytics and
 * also writing it to Logcat at warning level.
 */
package com.zendesk.android.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zendesk.base.CrashlyticsLogger
import javax.inject.Inject

class CrashlyticsLoggerImpl @Inject constructor(
) : CrashlyticsLogger {

    /**
     * This is a getter, so FirebaseCrashlytics.getInstance() is called on every use instead of
     * being stored when the object is built.
     */
    private val crashlytics get() = FirebaseCrashlytics.getInstance()

    override fun log(message: String) {
        crashlytics.log(message)
        Log.w(TAG, message)
    }

    override fun recordException(e: Throwable) {
        crashlytics.recordException(e)
        Log.w(TAG, e.message, e)
    }

    /**
     * Never crashes; it only records the exception, as recordException does.
     */
    override fun crashOrRecord(e: Throwable) {
        recordException(e)
    }

    private companion object {
        private const val TAG = "CrashlyticsLoggerImpl"
    }
}

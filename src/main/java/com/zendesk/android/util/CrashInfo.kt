package com.zendesk.android.util

import android.content.Context
import kotlin.jvm.JvmStatic

/**
 * Provides a base interface for logging with Firebase Crashlytics
 */
abstract class CrashInfo {

    /**
     * Setup the build specific information for a crash log, for example,
     * git commit hash and branch information
     *
     * @param context
     */
    abstract fun setupBuildInformation(context: Context)

    /**
     * Log an informational string for use in crash logs for a future exception
     *
     * @param message message to be added to the crash log
     */
    abstract fun log(message: String?)

    /**
     * Log an exception that has occurred
     *
     * @param throwable the exception to log
     */
    abstract fun logException(throwable: Throwable)

    /**
     * Sets the current users account identifier and subdomain.
     *
     * @param userId the users identifier or NULL
     * @param subdomain the current user`s associated Zendesk subdomain
     */
    abstract fun setUserInformation(userId: Long?, subdomain: String)

    /**
     * Every caller shares the single DefaultCrashInfo object, so there is one Crashlytics-backed
     * instance.
     */
    companion object {
        /**
         * Get the instance that will log to Firebase Crashlytics.
         */
        @JvmStatic
        fun get(): CrashInfo = DefaultCrashInfo
    }
}

package com.zendesk.toolkit.android.signin

/**
 * Error logger interface to be used for reporting
 * errors and warnings that happened in the sign in library.
 *
 * It can be used to wrap any kind of error writer or
 * reporter service.
 */
interface ErrorLogger {

    /**
     * [logException] is used for reporting an error.
     */
    fun logException(e: Throwable)

    /**
     * [logMessage] is used for logging informative messages.
     */
    fun logMessage(tag: String, msg: String)
}

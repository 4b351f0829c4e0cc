package com.zendesk.base

/**
 * A facade interface for Crashlytics Logger.
 */
public interface CrashlyticsLogger {
    /**
     * Records the exception for logging purpose *only*.
     */
    public fun recordException(e: Throwable)

    /**
     * Records the exception and crashes immediately, **ONLY** for unrecoverable and critical errors.
     *
     * The app should have extremely good reason for crashing, otherwise use [recordException]
     * instead.
     */
    public fun crashOrRecord(e: Throwable)

    /**
     * Writes logs that accompanies crashes.
     */
    public fun log(message: String)
}

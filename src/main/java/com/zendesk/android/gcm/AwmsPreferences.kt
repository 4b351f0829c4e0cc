package com.zendesk.android.gcm

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zendesk.base.coroutines.CoroutineDispatchers
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Keeps track of our last AWMS subscription.
 * This tells us when we last created a subscription.
 */
public class AwmsPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val coroutineDispatchers: CoroutineDispatchers,
) {
    /**
     * Returns the time the last push subscription was created, or null if none is stored.
     */
    public suspend fun getSubscriptionCreatedAt(): Instant? = withContext(coroutineDispatchers.io) {
        // A stored value of 0 means no subscription time has been saved, so a subscription created
        // exactly at the epoch would read back as null.
        val timestamp = sharedPreferences.getLong(PREF_KEY_AWMS_SUBSCRIPTION_CREATED_AT, 0)
        if (timestamp == 0L) null else Instant.ofEpochMilli(timestamp)
    }
    
    /**
     * Updates the time the last push subscription was created.
     */
    public suspend fun setSubscriptionCreatedAt(instant: Instant) {
        withContext(coroutineDispatchers.io) {
            // commit = true writes synchronously, so a successful return means the value is on
            // disk; the io dispatcher keeps that write off the caller's thread.
            sharedPreferences.edit(commit = true) {
                putLong(PREF_KEY_AWMS_SUBSCRIPTION_CREATED_AT, instant.toEpochMilli())
            }
        }
    }
    
    private companion object {
        @Deprecated("Deprecated preference key")
        const val PREF_KEY_AWMS_SUBSCRIPTION_CREATED_AT = "awms_subscription_created_at"
    }
}

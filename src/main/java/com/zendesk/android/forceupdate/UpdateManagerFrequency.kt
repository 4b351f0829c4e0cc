/*
 * Limits how often flexible update prompts appear by remembering when one was last shown, while
 * immediate prompts always pass. shouldAskToUpdate reads the stored time and onAskedToUpdate
 * writes it.
 */
package com.zendesk.android.forceupdate

import com.zendesk.android.storage.PreferencesProxy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val FLEXIBLE_UPDATE_LAST_POPUP_TIMESTAMP = "FLEXIBLE_UPDATE_LAST_POPUP_TIMESTAMP"

class UpdateManagerFrequency @Inject constructor(
    private val preferences: PreferencesProxy,
) {
    // appUpdateType uses the Play Core values: 1 = immediate, 0 = flexible
    fun shouldAskToUpdate(
        appUpdateType: Int,
        softUpdateFrequencyInHours: Int,
    ): Boolean {
        val flexibleUpdateLastPopupTimeStamp =
            preferences.loadPreferences(
                FLEXIBLE_UPDATE_LAST_POPUP_TIMESTAMP,
                Long::class.java,
            ) as Long? ?: 0L

        // With no stored time the default of 0 makes the gap huge, so the first flexible prompt
        // always passes. For example, a frequency of 24 hours requires more than 86,400,000 ms
        // since the last prompt. A type value other than 0 or 1 returns false.
        return appUpdateType == 1 ||
            appUpdateType == 0 &&
            System.currentTimeMillis() - flexibleUpdateLastPopupTimeStamp >
            TimeUnit.HOURS.toMillis(
                softUpdateFrequencyInHours.toLong(),
            )
    }

    fun onAskedToUpdate(appUpdateType: Int) {
        if (appUpdateType == 0) {
            preferences.savePreferences(
                FLEXIBLE_UPDATE_LAST_POPUP_TIMESTAMP,
                System.currentTimeMillis(),
            )
        }
    }
}

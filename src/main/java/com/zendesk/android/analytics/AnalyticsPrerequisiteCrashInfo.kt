/*
 * Writes one line to the crash log that reports auth state. It covers whether the stored token is
 * empty, whether ZendeskAuth says the user is logged in, and whether its account token is empty.
 */
package com.zendesk.android.analytics

import com.zendesk.android.prefs.Preferences
import com.zendesk.android.util.CrashInfo
import com.zendesk.toolkit.android.signin.ZendeskAuth
import javax.inject.Inject

/**
 * Logs the state of the prerequisites that Analytics needs to be initialized.
 */
class AnalyticsPrerequisiteCrashInfo @Inject constructor(
    private val crashInfo: CrashInfo
) {

    /**
     * Each part is a boolean from isNullOrEmpty or isLoggedIn, so the line reports presence only.
     */
    fun reportCrashLogs() =
        crashInfo.log(
            "AnalyticsPrerequisites: " +
                "Token from prefs is null or empty: ${Preferences.authenticationSettings.authorizationToken.isNullOrEmpty()} " +
                "isLoggedIn: ${ZendeskAuth.getInstance().isLoggedIn} " +
                "authenticationToken is null or empty: ${ZendeskAuth.getInstance().authenticatedAccount.authenticationToken.isNullOrEmpty()}"
        )
}

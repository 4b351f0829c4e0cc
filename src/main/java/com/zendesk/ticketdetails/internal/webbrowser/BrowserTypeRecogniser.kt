/*
 * Picks internal browsing only when remote config enables it and the URL matches the pattern
 * below; anything else opens externally.
 */
package com.zendesk.ticketdetails.internal.webbrowser

import com.zendesk.base.remoteconfig.RemoteConfig
import javax.inject.Inject

internal class BrowserTypeRecogniser @Inject constructor(
    private val remoteConfig: RemoteConfig
) {
    fun getBrowserType(url: String): BrowserType {
        return when {
            remoteConfig.shouldShowSnapCallInInternalBrowser() &&
                url.matches(SNAP_CALL_REQUEST_REGEX) -> BrowserType.INTERNAL_BROWSER

            else -> BrowserType.EXTERNAL_BROWSER
        }
    }

    internal enum class BrowserType {
        INTERNAL_BROWSER,
        EXTERNAL_BROWSER
    }

    private companion object {
        val SNAP_CALL_REQUEST_REGEX = "https://.*\\.snapcall\\.io/.*".toRegex()
    }
}

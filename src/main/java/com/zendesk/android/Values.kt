package com.zendesk.android

object Values {

    /**
     * Generates user agent header value
     *
     * @param appVersion AppVersionName
     * @param androidVersion Android Version
     * @param deviceName Device Model
     * @param newAgent whether to use the newer, shorter user agent format
     * @return User Agent
     */
    @JvmStatic
    fun buildUserAgent(appVersion: String, androidVersion: String, deviceName: String, newAgent: Boolean): String {
        // The newer format carries only the app version; Android version and device name are left
        // out.
        return if (newAgent)
            "Zendesk for Android/$appVersion Support"
        else
            "Zendesk for Android: $androidVersion; $deviceName; $appVersion"
    }
}

package com.zendesk.android.user

import android.content.Context
import com.zendesk.base.UserAgentProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Returns the user agent to be used for Zendesk API requests
 */
class UserAgentProviderImpl @Inject constructor(
    @ApplicationContext val context: Context,
) : UserAgentProvider {
    /**
     * Returns the user agent string ("Zendesk for Android/X.Y.Z Support")
     */
    override fun getUserAgent(): String {
        // Reads this app's own package with no extra flags.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // A null versionName would be concatenated as the text "null".
        return "Zendesk for Android/" + packageInfo.versionName + " Support"
    }
}

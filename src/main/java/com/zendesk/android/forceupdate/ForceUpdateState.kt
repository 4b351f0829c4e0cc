/*
 * Reports whether an immediate update was started but has not begun downloading, using the flag
 * UpdateManager writes. A missing flag means false.
 */
package com.zendesk.android.forceupdate

import com.zendesk.android.storage.PreferencesProxy
import javax.inject.Inject

class ForceUpdateState @Inject constructor(
    private val preferences: PreferencesProxy,
) {
    val isUpdatePending: Boolean
        get() = preferences.loadPreferences(
            IMMEDIATE_UPDATE_IS_PENDING,
            Boolean::class.java,
        ) as Boolean? ?: false
}

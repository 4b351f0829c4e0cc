/*
 * Singleton CrashInfo that sends log lines, exceptions, build details and user details to one
 * FirebaseCrashlytics instance. The instance is fetched when the object is first used. Build
 * details are read from Paperwork and stored as custom keys. User details are also stored as
 * custom keys, so they are attached to later crash reports.
 */
package com.zendesk.android.util

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zendesk.util.StringUtils
import hu.supercluster.paperwork.Paperwork

internal object DefaultCrashInfo : CrashInfo() {
    val GIT_SHA = "GIT_SHA"
    val GIT_BRANCH = "GIT_BRANCH"
    val SUBDOMAIN = "SUBDOMAIN"
    val USER_ID = "USER_ID"
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun log(message: String?) {
        if (message != null) {
            crashlytics.log(message)
        } else {
            // A fixed text is logged for null, so the call still leaves an entry.
            crashlytics.log("Null Message")
        }
    }

    override fun logException(throwable: Throwable) {
        crashlytics.recordException(throwable)
    }

    override fun setupBuildInformation(context: Context) {
        val paperwork = Paperwork(context)
        crashlytics.setCustomKey(GIT_SHA, paperwork.get("gitSHA"))
        crashlytics.setCustomKey(GIT_BRANCH, paperwork.get("gitBranch"))
    }

    override fun setUserInformation(userId: Long?, subdomain: String) {
        // When the user id is null, no user id or USER_ID key is set.
        if (userId != null) {
            crashlytics.setCustomKey(USER_ID, userId)
            crashlytics.setUserId(userId.toString())
        }

        // The subdomain key is set only when StringUtils.hasLength accepts the value.
        if (StringUtils.hasLength(subdomain)) {
            crashlytics.setCustomKey(SUBDOMAIN, subdomain)
        }
    }
}

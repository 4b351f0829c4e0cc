/*
 * Sets up the shared ZendeskAuth singleton for the support app in one init() call. It turns debug
 * off, takes the Google server client ID from string resources and ignores signups. An error
 * logger forwards exceptions and messages to Crashlytics.
 */
package com.zendesk.android.auth

import android.app.Application

import com.zendesk.android.R
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.toolkit.android.signin.DefaultApplication
import com.zendesk.toolkit.android.signin.ErrorLogger
import com.zendesk.toolkit.android.signin.GoogleServerClientIdProvider
import com.zendesk.toolkit.android.signin.SignInSettings
import com.zendesk.toolkit.android.signin.SignupListener
import com.zendesk.toolkit.android.signin.ZendeskAuth

import java.io.IOException

import javax.inject.Inject

internal class ZendeskAuthInitializer @Inject constructor(
    private val application: Application,
    private val crashlyticsLogger: CrashlyticsLogger,
) {

    fun init() {
        ZendeskAuth.setDebug(false)
        val googleServerClientIdProvider = object : GoogleServerClientIdProvider {
            // The subdomain argument is ignored, so every subdomain gets the same client ID.
            override fun get(subdomain: String): String = application.resources.getString(R.string.google_server_client_id)
        }
        val errorLogger = object : ErrorLogger {
            override fun logException(e: Throwable) {
                // Network errors are not reported
                if (e !is IOException) {
                    // Failures other than IO ones are wrapped in ZendeskAuthException, and the
                    // original is kept as the cause.
                    crashlyticsLogger.recordException(ZendeskAuthException("Sign in failed", e))
                }
            }

            override fun logMessage(tag: String, msg: String) {
                // Each message becomes one Crashlytics log line prefixed by its tag, so tag "auth"
                // and msg "start" log "auth: start".
                crashlyticsLogger.log("$tag: $msg")
            }
        }
        val signInSettings = SignInSettings(
            googlePlayServicesProvider = googleServerClientIdProvider,
            signupListener = SignupListener.NO_OP,
            appConfiguration = DefaultApplication.SUPPORT,
            logger = errorLogger,
        )
        ZendeskAuth.getInstance().init(application, signInSettings)
    }
}

/*
 * Holds the session's bearer token for API requests and tears down all per-user state on logout.
 * As the AuthenticationHandler, it builds the Authorization header value, decides whether a failed
 * request URL counts as an authentication error, and handles authentication failure by logging out
 * with the token marked revoked. setToken should run before requests need a header. The methods
 * that change or inspect session state are synchronized on this singleton, so a logout cannot
 * overlap another logout or a failure check.
 */
package com.zendesk.android.login

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.api.editor.TicketEditors
import com.zendesk.android.api.prerequisite.PrerequisiteService
import com.zendesk.android.eapbanner.AnnouncementBannerStore
import com.zendesk.android.error.ErrorExtractor
import com.zendesk.android.features.jobstatus.service.BackgroundJobStatusService
import com.zendesk.android.notifications.NotificationStore
import com.zendesk.android.notifications.banner.NotificationsPermissionBannerStore
import com.zendesk.android.overmind.Overmind
import com.zendesk.android.prefs.Preferences
import com.zendesk.android.smooch.SmoochWrapper
import com.zendesk.android.storage.LoggedInStorage
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.util.CrashInfo
import com.zendesk.api2.AuthenticationHandler
import com.zendesk.logger.Logger
import com.zendesk.toolkit.android.signin.ZendeskAuth
import com.zendesk.util.StringUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.ResponseBody
import rx.functions.Action0
import rx.functions.Action1

@Singleton
class LoginManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val zendeskScarlett: ZendeskScarlett,
    private val loggedInStorage: LoggedInStorage,
    private val ticketEditors: TicketEditors,
    private val preferencesProxy: PreferencesProxy,
    private val notificationManager: NotificationManager,
    private val prerequisiteService: PrerequisiteService,
    private val crashInfo: CrashInfo,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val smoochWrapper: SmoochWrapper,
    private val overmind: Overmind,
    private val notificationStore: NotificationStore,
    private val notificationsPermissionBannerStore: NotificationsPermissionBannerStore,
    private val announcementBannerStore: AnnouncementBannerStore,
) : AuthenticationHandler {
    companion object {
        /**
         * Filled in by fetchAuthenticationToken; a token "abc" becomes "Bearer abc".
         */
        private const val BEARER_HEADER_VALUE = "Bearer %s"
        private const val TAG = "LoginManager"
        private val LOGGING_ACTON_COMPLETE = Action0 { Logger.i(TAG, "deregisterDeviceForNotifications complete") }

        private val LOGGING_ACTON_ERROR = Action1<Throwable> { e ->
            Logger.w(TAG, "deregisterDeviceForNotifications error", e)
        }

        /**
         * Matched by substring against the complete URL, so "api/v2/tickets/" also covers
         * ".../api/v2/tickets/42.json"; any match means a failure on that request is not treated
         * as an authentication error.
         */
        private val NON_AUTH_ERROR_URLS = arrayOf(
            "api/v2/ticket_forms.json",
            "api/v2/brands.json",
            "api/v2/organizations.json",
            "api/v2/account/resolve.json",
            "access/oauth_mobile",
            "access/google_play",
            "api/v2/mobile_devices",
            "api/mobile/account/lookup.json",
            "api/v2/tickets/",
            "api/v2/notifications/",
            "api/v2/sunco_jwt_proxy",
            "api/v2/custom_statuses.json",
            "api/v2/users/search.json",
        )
        /**
         * Read only by trackAuthErrorUrl, which skips URLs found in this list.
         */
        private val UNTRACKED_NON_AUTH_ERROR_URLS = ArrayList<String>()

        init {
            UNTRACKED_NON_AUTH_ERROR_URLS.add("api/v2/ticket_forms.json")
            UNTRACKED_NON_AUTH_ERROR_URLS.add("api/v2/brands.json")
        }
    }

    /**
     * Null until setToken runs and set back to null as the last step of logout.
     */
    private var token: String? = null

    fun setToken(token: String) {
        this.token = token
        // An empty token is still stored but starts no session, and fetchAuthenticationToken then
        // returns "". runBlocking holds the calling thread until onSessionStarted finishes.
        if (token.isNotEmpty()) {
            runBlocking {
                overmind.onSessionStarted()
            }
        }
    }

    fun isLoggedIn(): Boolean {
        return ZendeskAuth.getInstance().isLoggedIn
    }

    fun logout(context: Context) {
        logout(context, false)
    }

    @Synchronized
    fun logout(context: Context, tokenRevoked: Boolean) {
        Logger.d(TAG, "Logout, tokenRevoked = %b", tokenRevoked)

        // Deregister device for notifications
        zendeskScarlett.userComponentEntryPoint.notificationSettingsManager()
            .deregisterDeviceForNotifications()
            .subscribe(LOGGING_ACTON_COMPLETE, LOGGING_ACTON_ERROR)
        // Taken from the user component before releaseUserComponent runs further down.
        val prerequisiteManager = zendeskScarlett.userComponentEntryPoint.prerequisiteManager()
        prerequisiteService.cancelDataFetch()
        prerequisiteManager.cancel()
        ticketEditors.clear()
        zendeskScarlett.releaseUserComponent()
        // Each suspend clear runs under runBlocking, so that store is empty before the next
        // teardown step starts. This blocks the caller, and with @Synchronized it also blocks
        // other threads entering this object.
        runBlocking {
            preferencesProxy.clear()
        }
        loggedInStorage.clear()
        BackgroundJobStatusService.stop(context)
        notificationManager.cancelAll()
        runBlocking {
            notificationStore.clear()
        }
        runBlocking {
            notificationsPermissionBannerStore.clear()
        }
        runBlocking {
            announcementBannerStore.clear()
        }
        smoochWrapper.logout()
        runBlocking {
            overmind.onSessionEnded()
        }

        // A revoked token notifies the auth library and opens the revoked-token login screen. A
        // normal logout signs out of the library and opens the regular login screen.
        if (tokenRevoked) {
            ZendeskAuth.getInstance().notifyAuthenticationTokenRevoked()
            LoginActivity.startForRevokedToken(context)
        } else {
            ZendeskAuth.getInstance().logout()
            LoginActivity.startForLogout(context)
        }

        firebaseRemoteConfig.reset()
        // Cleared last, so fetchAuthenticationToken keeps returning the old header until teardown
        // is complete.
        token = null
    }

    @Synchronized
    override fun authenticationFailure(responseBody: ResponseBody) {
        Logger.d(TAG, "Authentication failure : %s", ErrorExtractor.getErrorMessage(responseBody))
        logout(context, true)
    }

    override fun fetchAuthenticationToken(): String {
        // Both null and empty tokens give "", never "Bearer null".
        return if (StringUtils.hasLength(token)) {
            String.format(Locale.US, BEARER_HEADER_VALUE, token)
        } else {
            ""
        }
    }

    @Synchronized
    override fun checkRequestForAuthErrors(httpUrl: HttpUrl): Boolean {
        val completeUrl = httpUrl.toString()
        trackAuthErrorUrl(completeUrl)
        for (url_ in NON_AUTH_ERROR_URLS) {
            if (completeUrl.contains(url_)) {
                return false
            }
        }
        return true
    }

    private fun trackAuthErrorUrl(url: String) {
        Logger.d(TAG, "Entering trackAuthErrorUrl : %s", url)
        // Empty URLs and listed ones are skipped. Other URLs are logged to crashInfo with the
        // subdomain, account id and user id from the stored authentication settings.
        if (StringUtils.hasLength(url) && !UNTRACKED_NON_AUTH_ERROR_URLS.contains(url)) {
            Logger.d(TAG, "Sending Answers Event : %s", url)
            val authenticationSettings = Preferences.authenticationSettings
            val errorMessage = """
              Auth Error - [
              Url $url,
              Subdomain ${authenticationSettings.subdomain},
              AccountId ${authenticationSettings.accountId},
              UserId ${authenticationSettings.userId},
              ]
            """.trimIndent()
            crashInfo.log(errorMessage)
        }
    }
}

/*
 * Builds an Authorization header value by putting "Bearer" and a space in front of the token
 * stored in preferences. An empty token is never turned into a header: a diagnostic line with the
 * sign-in state is logged first, then check throws IllegalStateException.
 */
package com.zendesk.android.user

import com.zendesk.android.prefs.Preferences
import com.zendesk.android.util.CrashInfo
import com.zendesk.base.BearerAuthenticationTokenProvider
import com.zendesk.toolkit.android.signin.ZendeskAuth

import javax.inject.Inject

class BearerAuthenticationTokenProviderImpl
@Inject
constructor(
  private val crashInfo: CrashInfo,
) : BearerAuthenticationTokenProvider {

  private companion object {
    const val BEARER_HEADER_VALUE = "Bearer"
  }

  override fun getAuthenticationToken(): String {
    val authorizationToken =
      Preferences.authenticationSettings.authorizationToken.also {
        if (it.isEmpty()) {
          reportCrashLogs()
        }
        // The log runs before check, so the diagnostic is recorded even though this line then
        // throws.
        check(it.isNotEmpty()) { "Authorization token cannot be empty" }
      }
    return "$BEARER_HEADER_VALUE $authorizationToken"
  }

  private fun reportCrashLogs() {
    crashInfo.log(
      "BearerAuthenticationTokenProviderImpl: " +
        "token from preferences is empty " +
        "isLoggedIn: ${ZendeskAuth.getInstance().isLoggedIn} " +
        "authenticationToken is empty or null: " +
        "${ZendeskAuth.getInstance().authenticatedAccount.authenticationToken.isNullOrEmpty()} "
    )
  }
}

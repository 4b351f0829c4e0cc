/*
 * Gives the chat library a new token when it reports invalid authentication. Each call launches a
 * coroutine in the user-session scope, fetches a JWT and passes it to the callback. If the fetch
 * fails, the error goes to Crashlytics and the callback is never updated.
 */
package com.zendesk.android.smooch

import com.zendesk.android.ZendeskScarlett
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.coroutines.UserSessionScopeProvider
import io.smooch.core.AuthenticationCallback
import io.smooch.core.AuthenticationDelegate
import io.smooch.core.AuthenticationError
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

class AuthenticationDelegateImpl @Inject constructor(
  private val userSessionScopeProvider: UserSessionScopeProvider,
  private val zendeskScarlett: ZendeskScarlett,
  private val crashlyticsLogger: CrashlyticsLogger,
) : AuthenticationDelegate {
  override fun onInvalidAuth(authenticationError: AuthenticationError?, authenticationCallback: AuthenticationCallback) {
    userSessionScopeProvider.scope.launch {
      try {
        val jwt = zendeskScarlett.userComponentEntryPoint.smoochTokenFetcher().fetch()
        authenticationCallback.updateToken(jwt.jwt)
      } catch (e: Exception) {
        // Rethrowing cancellation lets the session scope stop the coroutine instead of logging it
        // as an error.
        if (e is CancellationException) throw e
        crashlyticsLogger.recordException(e)
      }
    }
  }
}

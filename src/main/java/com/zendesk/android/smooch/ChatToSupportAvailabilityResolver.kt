/*
 * Decides how a user can contact support and, when chat is possible, prepares the chat library for
 * it. getSunCoAvailability checks the current user, whether a mail app exists and whether the
 * wrapper is initialized. It then fetches a token and logs in, and any failed step falls back to
 * an email option. Before login it installs a conversation delegate that creates conversations
 * with product metadata. After a successful login it tags the user with locale metadata.
 */
package com.zendesk.android.smooch

import android.content.Intent
import android.net.Uri
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.ext.ZendeskTaskException
import com.zendesk.android.prefs.Preferences
import com.zendesk.android.settings.settings.SettingsActivity
import com.zendesk.android.util.CrashInfo
import com.zendesk.android.util.UsersUtil
import com.zendesk.api2.model.sunCo.SunCoJwt
import com.zendesk.base.remoteconfig.RemoteConfig
import io.smooch.core.ConversationViewDelegateAdapter
import io.smooch.core.Smooch
import io.smooch.core.User
import io.smooch.ui.ConversationActivity
import java.util.Locale
import javax.inject.Inject

class ChatToSupportAvailabilityResolver @Inject constructor(
  private val crashInfo: CrashInfo,
  private val smoochWrapper: SmoochWrapper,
  private val smoochTokenFetcher: SmoochTokenFetcher,
  private val remoteConfig: RemoteConfig,
) {

  /**
   * Returns true when at least one installed activity handles a mailto: send intent. This picks
   * EMAIL_APP over EMAIL_INFO in every fallback.
   */
  private fun anyEmailAppAvailable(): Boolean {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    val handlerActivities = ZendeskScarlett.getAppContext().packageManager.queryIntentActivities(intent, 0)
    return !handlerActivities.isEmpty()
  }

  /**
   * Returns NONE when there is no current user or the user is a light agent. For example, with no
   * mail app and a token fetch that throws ZendeskTaskException, the token is null and the result
   * is EMAIL_INFO. With a token and a successful login, the result is SUNCO.
   */
  suspend fun getSunCoAvailability(activity: SettingsActivity) =
    Preferences.currentUser?.let { user ->
      when {
        UsersUtil.isLightAgent(user) -> ChatToSupportAvailability.NONE

        else -> {
          val hasEmailApp = anyEmailAppAvailable()
          if (!smoochWrapper.isInitialized()) {
            return@let if (hasEmailApp) ChatToSupportAvailability.EMAIL_APP else ChatToSupportAvailability.EMAIL_INFO
          }

          val token = fetchToken()
          return@let if (token == null) {
            if (hasEmailApp) ChatToSupportAvailability.EMAIL_APP else ChatToSupportAvailability.EMAIL_INFO
          } else {
            // The delegate is installed before login, so it stays in place even when login fails.
            setSmoochConversationDelegate(activity, token)
            if (login(token)) {
              setUserMetadata()
              ChatToSupportAvailability.SUNCO
            } else {
              if (hasEmailApp) ChatToSupportAvailability.EMAIL_APP else ChatToSupportAvailability.EMAIL_INFO
            }
          }
        }
      }
    } ?: ChatToSupportAvailability.NONE

  /**
   * Only ZendeskTaskException becomes null here; other exceptions from the fetch propagate to the
   * caller.
   */
  private suspend fun fetchToken(): SunCoJwt? {
    var token: SunCoJwt?
    try {
      token = smoochTokenFetcher.fetch()
    } catch (e: ZendeskTaskException) {
      token = null
      crashInfo.logException(e)
    }
    return token
  }

  /**
   * Logs SmoochLoginError and returns false; any other exception propagates.
   */
  @Suppress("detekt.TooGenericExceptionCaught")
  private suspend fun login(token: SunCoJwt): Boolean =
    try {
      smoochWrapper.login(token.externalId, token.jwt)
      true
    } catch (e: SmoochLoginError) {
      crashInfo.logException(e)
      false
    }

  private fun setSmoochConversationDelegate(activity: SettingsActivity, token: SunCoJwt) {
    Smooch.setConversationViewDelegate(
      object : ConversationViewDelegateAdapter() {
        override fun shouldCreateCustomConversationFlow() = true

        override fun onCreateConversationClick() {
          Smooch.createConversation(
            null, null, null, null, null, buildConversationMetadata(token),
            {
              // Runs once creation completes and shows the current conversation from the activity
              // passed to getSunCoAvailability.
              ConversationActivity.builder()
                .withConversationId(Smooch.getConversation()!!.id)
                .show(activity)
            },
          )
        }
      },
    )
  }

  private fun setUserMetadata() {
    User.getCurrentUser().addMetadata(buildUserMetadata())
  }

  private fun buildUserMetadata() =
    mapOf(
      "lang" to Locale.getDefault().language,
      "inProduct" to true,
    )

  private fun buildConversationMetadata(token: SunCoJwt): Map<String, Any?> {
    val scarlett = ZendeskScarlett.getInstance()
    return mapOf(
      "productInstanceJwt" to token.productInstanceJwt,
      "userAgent" to scarlett.userAgent,
      "version" to scarlett.appVersion,
      "lang" to Locale.getDefault().language,
    )
  }
}

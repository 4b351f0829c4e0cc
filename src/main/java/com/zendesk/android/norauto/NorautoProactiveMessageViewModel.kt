/*
 * Drives a screen that shows an authenticated web page. On the first init it reads remote config,
 * exchanges the client credentials for a token, builds the URL and headers, and publishes the
 * result through state. The state moves from Loading to LoadingWebPage or FeatureNotAvailable, and
 * from LoadingWebPage to LoadedWebPage when the view reports WebPageLoaded. Back presses become
 * one-shot Effects, and the WebViewActions the view supplies decides between them. Call init
 * before onViewAction, because back handling reads the lateinit webViewActions.
 */
package com.zendesk.android.norauto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.norauto.Effects.CloseScreen
import com.zendesk.android.norauto.Effects.GoBack
import com.zendesk.android.norauto.State.FeatureNotAvailable
import com.zendesk.android.norauto.State.LoadedWebPage
import com.zendesk.android.norauto.State.Loading
import com.zendesk.android.norauto.State.LoadingWebPage
import com.zendesk.android.norauto.ViewActions.BackPressed
import com.zendesk.android.norauto.ViewActions.WebPageLoaded
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.util.CrashInfo
import com.zendesk.base.remoteconfig.NorautoConfig
import com.zendesk.base.remoteconfig.RemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class NorautoProactiveMessageViewModel @Inject constructor(
    private val norautoWebPageAuthenticationProvider: NorautoWebPageAuthenticationProvider,
    private val urlDataFactory: UrlDataFactory,
    private val preferencesProxy: PreferencesProxy,
    private val remoteConfig: RemoteConfig,
    private val norautoAuthorizationTokenGenerator: NorautoAuthorizationTokenGenerator,
    private val crashInfo: CrashInfo
) : ViewModel() {

    /**
     * Makes the loading coroutine run only once per ViewModel, even when init is called again for
     * a recreated view.
     */
    private var initialized = false
    private lateinit var webViewActions: WebViewActions

    private val _state: MutableStateFlow<State> = MutableStateFlow(Loading)
    val state: Flow<State> = _state

    private val _effects = MutableSharedFlow<Effects>()
    val effects: Flow<Effects> = _effects

    private var allowedHosts: List<String> = emptyList()

    fun init(webViewActions: WebViewActions) {
        // Assigned before the guard, so each init call replaces any earlier view's callback with
        // the current one.
        this.webViewActions = webViewActions
        if (initialized) return
        initialized = true

        viewModelScope.launch {
            val norautoConfig: NorautoConfig? = remoteConfig.norautoConfig
            // Missing config is logged and shown as FeatureNotAvailable; allowedHosts then stays
            // empty.
            if (norautoConfig == null) {
                crashInfo.logException(
                    NorautoConfigUnavailableException(
                        "Could not fetch credentials to load norauto webpage"
                    )
                )
                _state.value = FeatureNotAvailable
                return@launch
            }
            allowedHosts = norautoConfig.allowedHosts
            val authorizationToken = norautoAuthorizationTokenGenerator.generate(
                clientId = norautoConfig.clientId,
                clientSecret = norautoConfig.clientSecret
            )

            // Only the token request is wrapped. Any exception it throws is logged and becomes
            // null, which ends in FeatureNotAvailable instead of a crash.
            val norautoToken = try {
                norautoWebPageAuthenticationProvider.getToken(
                    authorizationToken = authorizationToken,
                    clientId = norautoConfig.clientId,
                    baseUrl = norautoConfig.baseUrl
                )
            } catch (e: Exception) {
                crashInfo.logException(e)
                null
            }

            val urlData = norautoToken?.let {
                buildUrlData(it, norautoConfig.xApiKey, norautoConfig.webPageUrl)
            }

            _state.value = when (urlData) {
                null -> FeatureNotAvailable
                else -> LoadingWebPage(urlData)
            }
        }
    }

    fun onViewAction(viewAction: ViewActions) = when (viewAction) {
        BackPressed -> onBackPressed()
        WebPageLoaded -> onWebPageLoaded()
    }

    /**
     * Exact string match on the host. Until config has loaded, or when it was missing, every host
     * is refused.
     */
    fun shouldAllowRequest(host: String): Boolean = allowedHosts.contains(host)

    private fun onBackPressed() {
        emitEffect(if (webViewActions.canGoBack()) GoBack else CloseScreen)
    }

    /**
     * Promotes only from LoadingWebPage and keeps the same UrlData. A WebPageLoaded in any other
     * state is ignored, so repeated page loads leave LoadedWebPage as it is.
     */
    private fun onWebPageLoaded() {
        (_state.value as? LoadingWebPage)?.let { _state.value = LoadedWebPage(it.urlData) }
    }

    private fun buildUrlData(
        authenticationToken: String,
        xApiKey: String,
        webPageUrl: String
    ): UrlData {
        // Requires a signed-in user whose default group id is set. Otherwise this throws.
        val agent = preferencesProxy.getCurrentUser()!!
        val agentDefaultGroupId = agent.defaultGroupId ?: error("Agent's default group id should not be null.")
        return urlDataFactory.create(
            authenticationToken,
            webPageUrl,
            xApiKey,
            agent.id,
            agent.locale,
            agentDefaultGroupId
        )
    }

    private fun emitEffect(effects: Effects) {
        // The shared flow has no replay, so an effect emitted while nothing collects effects is
        // dropped.
        viewModelScope.launch { _effects.emit(effects) }
    }
}

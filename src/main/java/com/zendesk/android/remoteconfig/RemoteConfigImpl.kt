/*
 * Answers app configuration queries by reading each flag from FlagsContainer and falling back to
 * the matching FlagDefaultsProvider value. The one exception is the Norauto config, which is
 * parsed with Gson from a Firebase Remote Config JSON string. Every getter recomputes its value on
 * each access, so callers always see the latest flags. When onConfigChanged is called, a signal is
 * emitted on a shared flow, and the redesigned-ticket-UI stream re-reads its value on each signal.
 */
package com.zendesk.android.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zendesk.android.rollout.FlagDefaultsProvider
import com.zendesk.android.rollout.FlagsContainer
import com.zendesk.base.coroutines.UserSessionScopeProvider
import com.zendesk.base.remoteconfig.ForceUpdateConfig
import com.zendesk.base.remoteconfig.NorautoConfig
import com.zendesk.base.remoteconfig.RedesignedTicketUiAvailability
import com.zendesk.base.remoteconfig.RemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

@Singleton
class RemoteConfigImpl @Inject internal constructor(
    private val flagsContainer: FlagsContainer,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val gson: Gson,
    private val userSessionScopeProvider: UserSessionScopeProvider,
    private val flagDefaultsProvider: FlagDefaultsProvider,
) : RemoteConfig, RemoteConfigUpdateListener {
    /**
     * This flow has no replay and no buffer. An emission made while nothing collects is dropped,
     * so new subscribers rely on onSubscription to get a first value.
     */
    private val flagsUpdated = MutableSharedFlow<Unit>()

    override val isNorautoProactiveMessageEnabled: Boolean get() {
        return flagsContainer.norautoProactiveMessage.getOrDefault(flagDefaultsProvider::norautoProactiveMessage)
    }

    override val norautoConfig: NorautoConfig? get() {
        // An empty string counts as absent and yields null without calling Gson. A non-empty
        // string is parsed, and a null parse result also makes the property null.
        firebaseRemoteConfig.getString(KEY_NORAUTO_SECRETS).ifEmpty { null }?.let { secretsJson ->
            return gson.fromJson(secretsJson, NetworkNorautoConfig::class.java)?.toNorautoConfig()
        }
        return null
    }

    override val forceUpdateConfig: ForceUpdateConfig get() {
        return ForceUpdateConfig(
            flagsContainer.shouldPromptToUpdate.getOrDefault(flagDefaultsProvider::shouldPromptToUpdate),
            flagsContainer.shouldForceToUpdate.getOrDefault(flagDefaultsProvider::shouldForceToUpdate),
        )
    }

    override fun softUpdateFrequencyInHours(): Int {
        return flagsContainer.softUpdateFrequencyInHours.getOrDefault(flagDefaultsProvider::softUpdateFrequencyInHours)
    }

    /**
     * The raw flag text is matched against each entry's remoteConfigTextValue. Text that no entry
     * carries yields null.
     */
    override val redesignedTicketUiAvailability: RedesignedTicketUiAvailability? get() {
        return RedesignedTicketUiAvailability.entries.find { rule ->
            rule.remoteConfigTextValue == redesignedTicketUiAvailability()
        }
    }

    /**
     * onSubscription emits once, so each new collector gets the current value immediately. After
     * that, every flagsUpdated signal re-reads the flag. distinctUntilChanged drops repeats, so a
     * config change that leaves this flag unchanged emits nothing.
     */
    override val redesignedTicketUiAvailabilityStream: Flow<RedesignedTicketUiAvailability?> get() {
        return flagsUpdated
            .onSubscription { emit(Unit) }
            .map { redesignedTicketUiAvailability }
            .distinctUntilChanged()
    }

    override fun shouldShowSnapCallInInternalBrowser(): Boolean {
        return flagsContainer.showSnapCallInInternalBrowser.getOrDefault(flagDefaultsProvider::showSnapCallInInternalBrowser)
    }

    override val isRichTextSupportEnabled: Boolean get() {
        return flagsContainer.richTextSupport.getOrDefault(flagDefaultsProvider::richTextSupport)
    }

    override fun shouldShowNewAgentExperienceEnableBanner(): Boolean =
        flagsContainer.newAgentExperienceEnableBanner.getOrDefault(flagDefaultsProvider::newAgentExperienceEnableBanner)

    override fun shouldShowAgentStatusSwitcher(): Boolean =
        flagsContainer.agentStatusSwitcher.getOrDefault(flagDefaultsProvider::agentStatusSwitcher)

    override fun useAgentGraphLatestVersion(): Boolean {
        return flagsContainer.useAgentGraphLatestVersion.getOrDefault(flagDefaultsProvider::useAgentGraphLatestVersion)
    }

    override val isSideConversationCreationEnabled: Boolean get() {
        return flagsContainer.sideConversationCreation.getOrDefault(flagDefaultsProvider::sideConversationCreation)
    }

    private fun redesignedTicketUiAvailability(): String {
        return flagsContainer.redesignedTicketUiAvailability.getOrDefault(flagDefaultsProvider::redesignedTicketUiAvailability)
    }

    override val isAppExtensibilityEnabled: Boolean get() {
        return flagsContainer.appExtensibility.getOrDefault(flagDefaultsProvider::appExtensibility)
    }

    /**
     * emit suspends, so it runs in a coroutine in the user session scope. If that scope is
     * cancelled, the signal is not delivered and open streams keep their old value.
     */
    override fun onConfigChanged() {
        userSessionScopeProvider.scope.launch {
            flagsUpdated.emit(Unit)
        }
    }

    /**
     * The key is still read by norautoConfig despite the deprecation note.
     */
    private companion object {
        @Deprecated("We now use flagsContainer. For tests we use com.zendesk.android.rollout.Defaults.")
        const val KEY_NORAUTO_SECRETS = "norauto_secrets"
    }
}

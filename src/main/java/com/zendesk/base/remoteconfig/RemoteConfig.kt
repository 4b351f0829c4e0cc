/*
 * Exposes remote feature flags and settings, some as properties and some as functions. Redesigned
 * ticket UI availability is offered both as a current value and as a Flow that observers can
 * collect.
 */
package com.zendesk.base.remoteconfig

import kotlinx.coroutines.flow.Flow

interface RemoteConfig {
    val forceUpdateConfig: ForceUpdateConfig
    fun softUpdateFrequencyInHours(): Int
    fun shouldShowSnapCallInInternalBrowser(): Boolean
    /**
     * Nullable, so callers must handle an absent configuration.
     */
    val norautoConfig: NorautoConfig?
    val isNorautoProactiveMessageEnabled: Boolean
    fun useAgentGraphLatestVersion(): Boolean
    val isSideConversationCreationEnabled: Boolean
    val isAppExtensibilityEnabled: Boolean
    val redesignedTicketUiAvailability: RedesignedTicketUiAvailability?
    val redesignedTicketUiAvailabilityStream: Flow<RedesignedTicketUiAvailability?>
    val isRichTextSupportEnabled: Boolean
    fun shouldShowNewAgentExperienceEnableBanner(): Boolean
    fun shouldShowAgentStatusSwitcher(): Boolean
}

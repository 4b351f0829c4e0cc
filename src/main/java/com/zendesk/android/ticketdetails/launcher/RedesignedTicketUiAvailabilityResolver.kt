package com.zendesk.android.ticketdetails.launcher

import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.base.remoteconfig.RedesignedTicketUiAvailability
import com.zendesk.base.remoteconfig.RemoteConfig
import com.zendesk.ticketdetails.settings.TicketSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class RedesignedTicketUiAvailabilityResolver @Inject constructor(
    private val ticketSettingsRepository: TicketSettingsRepository,
    private val remoteConfig: RemoteConfig,
    private val preferences: PreferencesProxy
) {
    /**
     * Synchronously returns whether the redesigned ticket UI is enabled.
     *
     * - [ENABLED][RedesignedTicketUiAvailability.ENABLED]: `true`
     * - [DISABLED][RedesignedTicketUiAvailability.DISABLED] (including default): `false`
     * - [OPT_IN][RedesignedTicketUiAvailability.OPT_IN]: reads the user's stored preference, defaults to `false`
     * - [OPT_OUT][RedesignedTicketUiAvailability.OPT_OUT]: reads the user's stored preference, defaults to `true`
     */
    fun isRedesignedTicketUiEnabled(): Boolean {
        return when (getRedesignedTicketUiAvailability()) {
            RedesignedTicketUiAvailability.ENABLED -> true
            RedesignedTicketUiAvailability.DISABLED -> false
            // No stored choice means the user has not opted in.
            RedesignedTicketUiAvailability.OPT_IN -> isRedesignedTicketUiEnabledByUser() ?: false
            // No stored choice means the user has not opted out.
            RedesignedTicketUiAvailability.OPT_OUT -> isRedesignedTicketUiEnabledByUser() ?: true
        }
    }

    /**
     * Synchronously returns whether the UI toggle should be visible to the user.
     *
     * Only [OPT_IN][RedesignedTicketUiAvailability.OPT_IN] and [OPT_OUT][RedesignedTicketUiAvailability.OPT_OUT] show the toggle.
     */
    fun isRedesignedTicketUiToggleAvailable(): Boolean {
        return when (getRedesignedTicketUiAvailability()) {
            RedesignedTicketUiAvailability.ENABLED,
            RedesignedTicketUiAvailability.DISABLED -> false
            RedesignedTicketUiAvailability.OPT_IN,
            RedesignedTicketUiAvailability.OPT_OUT -> true
        }
    }

    /**
     * Observable stream of effective availability that updates with both remote config and user
     * preference changes.
     */
    fun observeRedesignedTicketUiEnabled(): Flow<Boolean> {
        // flatMapLatest drops the previous preference subscription whenever the mode changes.
        // distinctUntilChanged hides switches that keep the same result, e.g. ENABLED to OPT_OUT
        // with no stored choice both yield true.
        return remoteConfig.redesignedTicketUiAvailabilityStream
            .flatMapLatest { mode ->
                when (mode) {
                    RedesignedTicketUiAvailability.ENABLED -> flowOf(true)
                    RedesignedTicketUiAvailability.DISABLED -> flowOf(false)
                    RedesignedTicketUiAvailability.OPT_IN -> {
                        ticketSettingsRepository.observeRedesignedTicketUiEnabled().map { it ?: false }
                    }
                    RedesignedTicketUiAvailability.OPT_OUT -> {
                        ticketSettingsRepository.observeRedesignedTicketUiEnabled().map { it ?: true }
                    }
                    null -> flowOf(false)
                }
            }.distinctUntilChanged()
    }

    private fun getRedesignedTicketUiAvailability(): RedesignedTicketUiAvailability {
        // Synchronous checks read the mode from preferences, not the remote config stream; a
        // missing value counts as DISABLED, matching the null branch of the flow.
        return preferences.newUIAvailability() ?: RedesignedTicketUiAvailability.DISABLED
    }

    private fun isRedesignedTicketUiEnabledByUser(): Boolean? {
        // Blocks the calling thread until the repository answers. Null means no stored choice, so
        // callers fall back to the mode's default.
        return runBlocking { ticketSettingsRepository.isRedesignedTicketUiEnabled() }
    }
}

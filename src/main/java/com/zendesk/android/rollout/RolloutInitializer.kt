/*
 * Registers the flags container with the Rox SDK, starts the SDK, and handles each configuration
 * fetch. The handler records whether flags are usable and caches the ticket UI mode in
 * preferences. Until that handler first runs, FlagsStatus stays Uninitialized and callers get the
 * local defaults.
 */
package com.zendesk.android.rollout

import android.app.Application
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.base.remoteconfig.RemoteConfig
import io.rollout.android.Rox
import io.rollout.android.client.RoxOptions
import io.rollout.client.Core
import io.rollout.client.FetcherResults
import io.rollout.client.FetcherStatus
import io.rollout.flags.Freeze
import javax.inject.Inject
import javax.inject.Provider

internal class RolloutInitializer @Inject constructor(private val application: Application, private val flagsContainer: FlagsContainer, private val remoteConfig: Provider<RemoteConfig>, private val preferences: PreferencesProxy)  {
    fun init() {
        try {
            // Registration happens before setup so the container is already known when the SDK
            // starts and applies fetched configuration.
            Rox.register("", flagsContainer)


            // Flag values stay frozen until the next launch, and every fetch result is routed to
            // updateFlagsStatus.
            val options = RoxOptions.Builder()
                .withVerboseLevel(RoxOptions.VerboseLevel.VERBOSE_LEVEL_DEBUG)
                .withFreeze(Freeze.UntilLaunch)
                .withConfigurationFetchedHandler(::updateFlagsStatus)
                .build()
            Rox.setup(application, options)
        } catch (e: Core.SetupException) {
            // If setup fails, flags stay on their local defaults.
            FlagsStatus.updateStatus(FlagsStatus.Status.Uninitialized)
        }
    }

    private fun updateFlagsStatus(fetcherResults: FetcherResults) {
        // A failed fetch sets Uninitialized even if an earlier fetch succeeded, which switches
        // reads back to defaults.
        FlagsStatus.updateStatus(fetcherResults.fetcherStatus.toFlagsStatus())
        // The ticket screen launchers read the redesigned UI mode synchronously, from preferences.
        preferences.setNewUIAvailability(remoteConfig.get().redesignedTicketUiAvailability)
    }

    private fun FetcherStatus.toFlagsStatus() =
        when (this) {
            // Only a failed fetch counts as unusable. Values applied from the network, local
            // storage or the embedded copy all count as loaded.
            FetcherStatus.ErrorFetchedFailed -> FlagsStatus.Status.Uninitialized
            FetcherStatus.AppliedFromNetwork ,
            FetcherStatus.AppliedFromLocalStorage ,
            FetcherStatus.AppliedFromEmbedded -> FlagsStatus.Status.Initialized
        }
}

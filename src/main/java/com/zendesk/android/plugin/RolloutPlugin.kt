/*
 * Sets up the Rollout feature-flag SDK when applied. It injects the flag container from the
 * application's component and registers that container with Rox. It then sets up Rox with
 * debug-level logging and with flag values frozen until the next launch.
 */
package com.zendesk.android.plugin

import android.app.Application
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.rollout.FlagsContainer
import io.rollout.android.Rox
import io.rollout.android.client.RoxOptions
import io.rollout.flags.Freeze
import io.rollout.configuration.RoxContainer
import javax.inject.Inject

class RolloutPlugin : Plugin {

    @Inject lateinit var flagsContainer: FlagsContainer

    override fun apply(application: Application) {

        (application as ZendeskScarlett).appComponent.inject(this)

        // This must come after the injection above, because flagsContainer is lateinit and reading
        // it earlier throws.
        Rox.register("", flagsContainer as RoxContainer)

        Rox.setup(
            application,
            RoxOptions.Builder().withVerboseLevel(RoxOptions.VerboseLevel.VERBOSE_LEVEL_DEBUG)
                .withFreeze(Freeze.UntilLaunch)
                .build()
        )
    }
}

/*
 * Declares the flags registered with the Rox SDK, one field per flag. @JvmField exposes each one
 * as a plain public Java field, and callers read them through getOrDefault.
 */
package com.zendesk.android.rollout

import io.rollout.configuration.RoxContainer
import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxInt
import io.rollout.flags.RoxString

class FlagsContainer : RoxContainer {
    @JvmField val norautoProactiveMessage = RoxFlag()
    @JvmField val shouldForceToUpdate = RoxFlag()
    @JvmField val shouldPromptToUpdate = RoxFlag()
    /**
     * The 0 and empty-string values are SDK-level fallbacks. getOrDefault applies
     * FlagDefaultsProvider values instead while flags are uninitialized.
     */
    @JvmField val softUpdateFrequencyInHours = RoxInt(0)
    @JvmField val redesignedTicketUiAvailability = RoxString("")
    @JvmField val showSnapCallInInternalBrowser = RoxFlag()
    @JvmField val richTextSupport = RoxFlag()
    @JvmField val useAgentGraphLatestVersion = RoxFlag()
    @JvmField val sideConversationCreation = RoxFlag()
    @JvmField val appExtensibility = RoxFlag()
    @JvmField val newAgentExperienceEnableBanner = RoxFlag()
    @JvmField val agentStatusSwitcher = RoxFlag()
}

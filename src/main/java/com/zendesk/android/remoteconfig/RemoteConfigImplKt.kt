/*
 * Converts the ticket UI availability enum to its remote-config text and gives each Rox flag type
 * a read that falls back to a default computed on demand. The global FlagsStatus decides which
 * branch runs, so remote values are used only after a fetch has marked it Initialized.
 */
@file:JvmName("RemoteConfigImplKt")

package com.zendesk.android.remoteconfig

import com.zendesk.android.rollout.FlagsStatus
import com.zendesk.base.remoteconfig.RedesignedTicketUiAvailability
import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxInt
import io.rollout.flags.RoxString

/**
 * The when is exhaustive over four enum values, so a new value fails to compile until a string is
 * added here.
 */
internal val RedesignedTicketUiAvailability.remoteConfigTextValue: String
    get() = when (this) {
        RedesignedTicketUiAvailability.ENABLED -> "enabled"
        RedesignedTicketUiAvailability.DISABLED -> "disabled"
        RedesignedTicketUiAvailability.OPT_IN -> "opt_in"
        RedesignedTicketUiAvailability.OPT_OUT -> "opt_out"
    }

// Remote values are only trusted once the flags have been fetched; otherwise the local default is used.
internal fun RoxFlag.getOrDefault(defaultValue: () -> Boolean) =
    when (FlagsStatus.status) {
        FlagsStatus.Status.Initialized -> this.isEnabled
        FlagsStatus.Status.Uninitialized -> defaultValue()
    }

/**
 * The default lambda runs only in the Uninitialized branch, so subdomain lookups are skipped once
 * flags are loaded.
 */
internal fun RoxInt.getOrDefault(defaultValue: () -> Int): Int =
    when (FlagsStatus.status) {
        FlagsStatus.Status.Initialized -> this.value
        FlagsStatus.Status.Uninitialized -> defaultValue()
    }

internal fun RoxString.getOrDefault(defaultValue: () -> String): String =
    when (FlagsStatus.status) {
        FlagsStatus.Status.Initialized -> this.value
        FlagsStatus.Status.Uninitialized -> defaultValue()
    }

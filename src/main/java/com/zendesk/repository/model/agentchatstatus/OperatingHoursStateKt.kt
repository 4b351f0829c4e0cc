/*
 * Converts the base operating-hours state into this package's enum by matching names; JvmName sets
 * the class name Java callers use.
 */
@file:JvmName("OperatingHoursStateKt")

package com.zendesk.repository.model.agentchatstatus

import com.zendesk.base.status.OperatingHoursState as BaseOperatingHoursState

fun BaseOperatingHoursState.toNetworkingModel(): OperatingHoursState {
    // No else branch, so a new base state must be added here to compile.
    return when (this) {
        BaseOperatingHoursState.ACTIVE -> OperatingHoursState.ACTIVE
        BaseOperatingHoursState.DISABLED -> OperatingHoursState.DISABLED
        BaseOperatingHoursState.INACTIVE -> OperatingHoursState.INACTIVE
        BaseOperatingHoursState.UNKNOWN -> OperatingHoursState.UNKNOWN
    }
}

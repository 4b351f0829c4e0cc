/*
 * Operating-hours states, filled one-to-one from the base enum by toNetworkingModel.
 */
package com.zendesk.repository.model.agentchatstatus

enum class OperatingHoursState {
    ACTIVE,

    DISABLED,

    INACTIVE,

    UNKNOWN
}

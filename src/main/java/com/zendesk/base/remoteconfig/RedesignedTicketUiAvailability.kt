/*
 * Lists four availability states for the redesigned ticket UI, including opt-in and opt-out.
 */
package com.zendesk.base.remoteconfig

enum class RedesignedTicketUiAvailability {
    ENABLED,
    DISABLED,
    OPT_IN,
    OPT_OUT,
}

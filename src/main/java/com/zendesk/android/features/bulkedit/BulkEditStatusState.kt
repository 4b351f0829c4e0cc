/*
 * A status choice is either a custom ticket status or a standard Status value.
 */
package com.zendesk.android.features.bulkedit

import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.ticket.CustomTicketStatus

sealed class BulkEditStatusState {

    data class CustomStatus(val value: CustomTicketStatus) : BulkEditStatusState()

    data class FallbackStatus(val value: Status) : BulkEditStatusState()
}

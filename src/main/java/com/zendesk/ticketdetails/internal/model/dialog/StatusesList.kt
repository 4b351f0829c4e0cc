/*
 * Pairs the options available for one status type with the selected option, which may be null.
 */
package com.zendesk.ticketdetails.internal.model.dialog

internal data class StatusesList<Status>(
    val statusType: StatusType<Status>,
    val options: List<Status>,
    val selected: Status?,
)

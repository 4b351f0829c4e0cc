/*
 * Decides which kind of status list the status dialog shows and builds it. resolveType picks the
 * type from the current value. createStatusesList then extracts the selected item of that type,
 * takes that type's option list, and appends the selected item when it is absent. The JvmName
 * annotation fixes the JVM class name under which these top-level functions are exposed.
 */
@file:JvmName("EditStatusDialogStateFactoryKt")

package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketStatusCategory

internal fun resolveType(resolveTypeValue: FieldValue.StatusValue?, areCustomStatusesAvailable: Boolean): StatusType<*> {
    return when (resolveTypeValue) {
        is FieldValue.StatusValue.Custom -> StatusType.Custom
        is FieldValue.StatusValue.Category -> StatusType.General

        // When there is no value, default to custom statuses if they are available, general categories otherwise
        null ->
            if (areCustomStatusesAvailable) StatusType.Custom else StatusType.General
    }
}

internal fun <T> StatusType<T>.createStatusesList(
    selectedValue: FieldValue.StatusValue?,
    statusCategories: List<TicketStatusCategory>,
    availableCustomTicketStatuses: List<CustomTicketStatus>,
): StatusesList<T> {

    // extractValueOfType casts the value to the subtype that matches this type. This holds when
    // the type came from resolveType on the same value; a Category value paired with the Custom
    // type would throw ClassCastException.
    val selected = selectedValue?.let { value -> extractValueOfType(value, this) }
    val options = resolveOptions(this, statusCategories, availableCustomTicketStatuses)
        .appendSelectedIfNotPresent(selected)

    return StatusesList(
        statusType = this,
        options = options,
        selected = selected,
    )
}

private fun <T> extractValueOfType(
    extractValue: FieldValue.StatusValue,
    type: StatusType<T>,
): T {
    @Suppress("UNCHECKED_CAST")
    return when (type) {
        is StatusType.General -> (extractValue as FieldValue.StatusValue.Category).value
        is StatusType.Custom -> (extractValue as FieldValue.StatusValue.Custom).value
    } as T
}

@Suppress("UNCHECKED_CAST")
private fun <T> resolveOptions(
    statusType: StatusType<T>,
    statusCategories: List<TicketStatusCategory>,
    availableCustomTicketStatuses: List<CustomTicketStatus>,
): List<T> {
    return when (statusType) {
        is StatusType.General -> statusCategories as List<T>
        is StatusType.Custom -> availableCustomTicketStatuses as List<T>
    }
}

/**
 * Keeps the current status selectable even when it is missing from the options. With options [A,
 * B], selecting C gives [A, B, C], selecting A gives [A, B], and a null selection is appended and
 * then dropped by filterNotNull.
 */
private fun <T> List<T>.appendSelectedIfNotPresent(currentCustomStatus: T?): List<T> {
    return (this + currentCustomStatus)
        .distinct()
        .filterNotNull()
}

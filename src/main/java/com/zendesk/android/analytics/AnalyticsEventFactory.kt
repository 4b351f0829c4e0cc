/*
 * Builds named analytics events for quick property taps and for applying a macro. The JvmName
 * gives Java callers a class named AnalyticsEventFactory that holds these functions.
 */
@file:JvmName("AnalyticsEventFactory")

package com.zendesk.android.analytics

import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.analytics.events.AnalyticsEvent.Property
import com.zendesk.android.api.editor.TicketFieldEditor
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.enums.TicketFieldType

fun createQuickPropertyAction(eventValue: String): AnalyticsEvent {
    return AnalyticsEvent(
        "Support_Android_quickProperty_Tapped",
        Property(
            key = "property_type",
            value = eventValue
        )
    )
}

fun createMacroApplicationEvent(
    showedPreview: Boolean,
    ticketFieldEditors: List<TicketFieldEditor<*>>
): AnalyticsEvent {
    // properties_changed is true whenever any editor is passed in, even one whose value did not
    // change.
    val changedMultipleProperties = ticketFieldEditors.isNotEmpty()
    // A missing comment editor counts as no comment added.
    val commentEditedAndChanged =
        ticketFieldEditors
            .getByType(TicketFieldType.COMMENT)
            ?.hasChanged() ?: false
    val statusEditorForTicket = ticketFieldEditors.getByType(TicketFieldType.STATUS)
    // The ticket counts as solved only when the status editor changed and its edited value is
    // SOLVED. An unchanged editor already on SOLVED gives false.
    val statusHasBeenSetToSolvedAndChanged =
        statusEditorForTicket?.hasChanged() == true &&
                statusEditorForTicket.editedValue == Status.SOLVED
    // Each flag is sent as the string "true" or "false".
    return AnalyticsEvent(
        name = "Support_Android_Macro_Applied",
        properties = listOf(
            Property(
                key = "properties_changed",
                value = changedMultipleProperties.toString()
            ),
            Property(
                key = "comment_added",
                value = commentEditedAndChanged.toString()
            ),
            Property(
                key = "ticket_solved",
                value = statusHasBeenSetToSolvedAndChanged.toString()
            ),
            Property(
                key = "previewed",
                value = showedPreview.toString()
            )
        )
    )
}

/**
 * Returns the first editor of the given type, or null if there is none. Later editors of the same
 * type are ignored.
 */
private fun List<TicketFieldEditor<*>>.getByType(
    ticketFieldType: TicketFieldType
) = firstOrNull { it.type == ticketFieldType }

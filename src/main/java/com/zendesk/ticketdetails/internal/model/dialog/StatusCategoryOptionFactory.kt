/*
 * Turns a built-in ticket status category into a dialog option. The option's label is a localized
 * string read through the resource provider, and its value wraps the category as a status field
 * value. Because it implements StatusOptionFactory for categories, the status dialog can build
 * options for built-in categories through the same interface as for other status types.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.compose.utils.ResourceProvider
import com.zendesk.conversations.model.FieldValue
import com.zendesk.conversations.model.TicketStatusCategory
import com.zendesk.ticketdetails.R

import javax.inject.Inject

internal class StatusCategoryOptionFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : StatusOptionFactory<TicketStatusCategory> {

    override fun toDialogOption(
        category: TicketStatusCategory,
        isSelected: Boolean,
    ): PropertyDialogOption {
        // isSelected is passed through unchanged, so the caller decides which option is marked as
        // current.
        return PropertyDialogOption(
            name = category.toHumanReadableString(),
            value = FieldValue.StatusValue.Category(
                value = category,
            ),
            isSelected = isSelected,
        )
    }

    private fun TicketStatusCategory.toHumanReadableString(): String {
        // The when expression is exhaustive, so a new category must get a string resource here
        // before the code compiles.
        return when (this) {
            TicketStatusCategory.NEW -> resourceProvider.getString(R.string.status_new)
            TicketStatusCategory.OPEN -> resourceProvider.getString(R.string.status_open)
            TicketStatusCategory.PENDING -> resourceProvider.getString(R.string.status_pending)
            TicketStatusCategory.HOLD -> resourceProvider.getString(R.string.status_on_hold)
            TicketStatusCategory.SOLVED -> resourceProvider.getString(R.string.status_solved)
            TicketStatusCategory.CLOSED -> resourceProvider.getString(R.string.status_closed)
        }
    }
}

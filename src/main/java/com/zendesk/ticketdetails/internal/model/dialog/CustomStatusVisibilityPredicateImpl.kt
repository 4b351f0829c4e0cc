/*
 * Hides custom statuses in the NEW category and inactive ones, and shows the rest only if they are
 * default or permitted for the selected form.
 */
package com.zendesk.ticketdetails.internal.model.dialog

import com.zendesk.conversations.model.CustomTicketStatus
import com.zendesk.conversations.model.TicketStatusCategory
import javax.inject.Inject

internal class CustomStatusVisibilityPredicateImpl @Inject constructor() : CustomStatusVisibilityPredicate {
    override fun isVisible(status: CustomTicketStatus, selectedFormId: Long?): Boolean =
        status.statusCategory != TicketStatusCategory.NEW &&
            status.active &&
            (status.default || status.isAllowedWithForm(selectedFormId))
}

/**
 * AllForms permits any form, including no selected form, while WithIds requires the selected form
 * id to be among its ids.
 */
private fun CustomTicketStatus.isAllowedWithForm(formId: Long?): Boolean {
    return when (val af = allowedForms) {
        CustomTicketStatus.AllowedForms.AllForms -> true
        is CustomTicketStatus.AllowedForms.WithIds -> formId in af.ids
    }
}

package com.zendesk.android.user.edit

import com.zendesk.android.ui.widget.SubmitTicketChangesMenuItemView

/**
 * Copies both fields of the submit state onto the menu item together.
 */
fun SubmitTicketChangesMenuItemView.setSubmitActionState(submitActionState: SubmitActionState) {
    setChangesCount(submitActionState.changesCount)
    setSubmissionEnabled(submitActionState.enabled)
}

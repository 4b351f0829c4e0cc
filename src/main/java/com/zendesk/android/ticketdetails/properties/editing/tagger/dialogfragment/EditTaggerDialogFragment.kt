/*
 * Single-choice editing with no OK button: tapping an option writes it and closes the dialog, and
 * clearing writes null and closes. The shown selection is the current value, or nothing.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment

import com.zendesk.api2.model.ticket.CustomFieldOption

class EditTaggerDialogFragment : AbstractEditTaggerDialogFragment<CustomFieldOption>() {
    override val shouldShowOkButton = false
    override val selectedOptions
        get() = setOfNotNull(currentValue)

    override fun onItemSelected(item: CustomFieldOption) {
        setEditedValue(item)
        dismiss()
    }

    override fun onSelectionCleared() {
        setEditedValue(null)
        dismiss()
    }
}

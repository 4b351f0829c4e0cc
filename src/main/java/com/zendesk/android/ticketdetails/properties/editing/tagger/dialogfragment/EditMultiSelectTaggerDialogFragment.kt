/*
 * Multi-choice editing: a mutable set is filled from the current value in onCreate, and each tap
 * toggles one option in it. Pressing OK writes the list only when its contents differ from the
 * current value, and the same comparison decides whether to offer discarding changes.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment

import android.os.Bundle
import android.view.View

import com.zendesk.api2.model.ticket.CustomFieldOption
import com.zendesk.util.CollectionUtils

class EditMultiSelectTaggerDialogFragment : AbstractEditTaggerDialogFragment<List<CustomFieldOption>>() {
    override val shouldShowOkButton = true

    override fun onSelectionCleared() {
    }

    override val selectedOptions = mutableSetOf<CustomFieldOption>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so currentValue is available here. A null value leaves
        // the set empty.
        selectedOptions.addAll(currentValue ?: emptyList())
    }

    override fun onItemSelected(item: CustomFieldOption) {
        if (item in selectedOptions) {
            selectedOptions.remove(item)
        } else {
            selectedOptions.add(item)
        }
        // The toggled set is passed to the adapter so the rows update immediately.
        adapter.selectedOptions = selectedOptions
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<AbstractEditTaggerDialogFragment>.onViewCreated(view, savedInstanceState)
        // binding is valid here because onCreateView has already assigned it.
        binding.ok.setOnClickListener {
            confirm()
        }
    }

    private fun confirm() {
        // Comparison is by contents, so a current value of [A, B] and a selection of {B, A} write
        // nothing. The dialog still closes either way.
        if (!CollectionUtils.equalsByContents(currentValue, selectedOptions)) {
            setEditedValue(selectedOptions.toList())
        }
        dismiss()
    }

    override fun shouldShowDiscardChangesDialog(): Boolean =
        !CollectionUtils.equalsByContents(currentValue, selectedOptions)
}

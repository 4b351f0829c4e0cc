/*
 * Two row holders over the same cell layout. The single-select holder hides the checkbox and
 * reports a tap; the multi-select holder flips the checkbox on tap and reports the new state. Each
 * bind replaces the click listener, so a recycled row reports its current option.
 */
package com.zendesk.android.user.edit.dialog

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zendesk.android.databinding.OrganisationMultiSelectOptionCellBinding

internal sealed class MultiSelectViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    class SingleOptionViewHolder(
        private val binding: OrganisationMultiSelectOptionCellBinding,
        val listener: SingleSelectItemListener
    ) : MultiSelectViewHolder(binding) {

        fun bind(option: MultiSelectOption) {
            binding.apply {
                root.setOnClickListener {
                    listener.onItemSelected(option)
                }
                optionTitle.text = option.name
                organisationCheckBox.isVisible = false
            }
        }
    }

    class MultiOptionsViewHolder(
        private val binding: OrganisationMultiSelectOptionCellBinding,
        val listener: MultiSelectItemListener
    ) : MultiSelectViewHolder(binding) {

        fun bind(option: MultiSelectOption) {
            binding.apply {
                root.setOnClickListener {
                    // Flips the visible box first so the reported state matches what the user sees
                    // before the fragment rebuilds the list.
                    organisationCheckBox.isChecked = !organisationCheckBox.isChecked
                    listener.onItemSelected(organisationCheckBox.isChecked, option)
                }
                optionTitle.text = option.name
                organisationCheckBox.isChecked = option.selected
            }
        }
    }
}

/*
 * Binds a label and a string-encoded boolean to a checkbox row in a RecyclerView, and lets the
 * adapter hide or show the category divider above it.
 */
package com.zendesk.android.user.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendesk.android.databinding.UserPropertyCellCheckboxBinding

class CheckBoxPropertyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = UserPropertyCellCheckboxBinding.bind(itemView)

    fun bind(label: String, displayValue: String) {
        binding.propertyLabel.text = label
        // The box is checked only for "true", in any letter case; any other text unchecks it.
        binding.checkboxSwitch.isChecked = displayValue.toBoolean()
    }

    fun setCategoryDividerVisibility(visible: Boolean) {
        binding.userPropertyCategoryDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

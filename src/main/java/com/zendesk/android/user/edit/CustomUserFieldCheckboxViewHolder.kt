/*
 * Binds one editable user property to a checkbox row. A click anywhere on the row hands the
 * property to the edit listener, which decides what happens next.
 */
package com.zendesk.android.user.edit

import android.view.View
import com.zendesk.android.databinding.UserPropertyCellCheckboxBinding
import com.zendesk.android.user.property.UserProperty

internal class CustomUserFieldCheckboxViewHolder(
    private val viewBinding: UserPropertyCellCheckboxBinding,
    private val clickListener: EditUserPropertyClickListener,
) : EditableUserPropertyViewHolder(viewBinding) {
    override fun bind(userProperty: UserProperty, isLastInCategory: Boolean) {
        viewBinding.root.setOnClickListener {
            clickListener.onUserPropertyClicked(userProperty)
        }
        viewBinding.propertyLabel.setText(userProperty.label)
        // The switch is checked only when the display value reads "true", ignoring case; any other
        // text, including an empty one, leaves it unchecked.
        viewBinding.checkboxSwitch.isChecked = userProperty.displayValue.toBoolean()
        viewBinding.userPropertyCategoryDivider.visibility =
            if (isLastInCategory) View.VISIBLE else View.GONE
        // The error icon is removed from the layout unless the property is flagged with an error.
        viewBinding.userPropertyIconError.visibility =
            if (userProperty.hasError) View.VISIBLE else View.GONE
    }
}

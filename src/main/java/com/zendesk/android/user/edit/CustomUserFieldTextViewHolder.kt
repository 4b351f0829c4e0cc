/*
 * Binds one editable user property to a row showing its label and display value. A click on the
 * whole row passes the property to the edit listener, which decides how it is edited.
 */
package com.zendesk.android.user.edit

import android.view.View
import com.zendesk.android.databinding.UserPropertyCellBinding
import com.zendesk.android.user.property.UserProperty

internal class CustomUserFieldTextViewHolder(
    private val viewBinding: UserPropertyCellBinding,
    private val clickListener: EditUserPropertyClickListener,
) : EditableUserPropertyViewHolder(viewBinding) {
    override fun bind(userProperty: UserProperty, isLastInCategory: Boolean) {
        viewBinding.root.setOnClickListener {
            clickListener.onUserPropertyClicked(userProperty)
        }
        viewBinding.userPropertyCellLabel.setText(userProperty.label)
        viewBinding.userPropertyCellValue.setText(userProperty.displayValue)
        // The divider shows only under the last row of a category, so categories appear visually
        // separated.
        viewBinding.userPropertyCategoryDivider.visibility =
            if (isLastInCategory) View.VISIBLE else View.GONE
        viewBinding.userPropertyIconError.visibility =
            if (userProperty.hasError) View.VISIBLE else View.GONE
    }
}

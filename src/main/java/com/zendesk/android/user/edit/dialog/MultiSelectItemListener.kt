/*
 * Reports a checkbox row's new ticked state together with the row's option.
 */
package com.zendesk.android.user.edit.dialog

internal interface MultiSelectItemListener {
    fun onItemSelected(isSelected: Boolean, option: MultiSelectOption)
}

/*
 * Reports the option of a tapped row in single-select mode.
 */
package com.zendesk.android.user.edit.dialog

internal interface SingleSelectItemListener {
    fun onItemSelected(option: MultiSelectOption)
}

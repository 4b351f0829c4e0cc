/*
 * Receives the options the user confirmed, from either dialog mode.
 */
package com.zendesk.android.user.edit.dialog

interface MultiSelectDialogListener {
    fun onOptionsSelected(options: List<MultiSelectOption>)
}

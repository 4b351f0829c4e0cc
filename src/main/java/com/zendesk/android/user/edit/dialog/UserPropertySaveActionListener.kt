/*
 * Called from UserPropertyDialogFragment.save before the dialog dismisses, and only when the host
 * activity implements this interface.
 */
package com.zendesk.android.user.edit.dialog

import com.zendesk.android.user.property.UserProperty

/**
 * Host of the user property dialogs: receives the value saved for a property, null to clear it.
 */
interface UserPropertySaveActionListener {
    fun onSavedAction(userProperty: UserProperty, value: String?)
}

/*
 * Subclasses call save or cancelDialog from their buttons, and only save reports a value.
 */
package com.zendesk.android.user.edit.dialog

import androidx.fragment.app.DialogFragment
import com.zendesk.android.user.property.UserProperty

/**
 * Base of the dialogs that edit one user property: a save goes to the host activity when it is a
 * [UserPropertySaveActionListener], and either way closes the dialog.
 */
abstract class UserPropertyDialogFragment : DialogFragment() {

    protected fun save(userProperty: UserProperty, value: String?) {
        (activity as? UserPropertySaveActionListener)?.onSavedAction(userProperty, value)
        // The dialog is dismissed even when the activity is null or does not implement the
        // listener, in which case the value is dropped.
        dismiss()
    }

    protected fun cancelDialog() = dismiss()
}

/*
 * newInstance copies the error list into the fragment arguments, and onCreateDialog rebuilds the
 * alert from them, so the messages come back when the dialog is recreated.
 */
package com.zendesk.android.user.edit.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zendesk.android.R
import com.zendesk.android.ext.withArguments

/**
 * Lists the reasons the server gave for refusing a user update.
 */
class UpdateErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.failed_update_user)
            .setMessage(requireArguments().getStringArrayList(ERRORS_KEY).orEmpty().joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ERRORS_KEY = "errors_key"

        fun newInstance(errors: List<String>) = UpdateErrorDialog().withArguments {
            // The list is copied because the Bundle method takes an ArrayList.
            putStringArrayList(ERRORS_KEY, ArrayList(errors))
        }
    }
}

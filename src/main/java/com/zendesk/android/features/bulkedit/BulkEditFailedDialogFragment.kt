/*
 * Shows a dialog listing the tickets a bulk edit failed on. newInstance removes any earlier dialog
 * with the same tag, stores the ids in the arguments and shows the new dialog. onCreateView reads
 * those ids back to fill a pluralised title and a body listing each id, and wires the discard
 * button to dismiss. onStart makes the dialog window focusable and resizing for the soft keyboard,
 * and onResume sizes it through DisplayUtil.
 */
package com.zendesk.android.features.bulkedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.zendesk.android.R
import com.zendesk.android.util.DisplayUtil

class BulkEditFailedDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Zendesk_Base_Theme_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialogfragment_bulkedit_failed, container, false)
        bindData(view)
        bindAction(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Clearing these flags lets the dialog window take focus and work with the input
            // method.
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }

    override fun onResume() {
        super.onResume()
        DisplayUtil.setDialogSize(this)
    }

    private fun bindData(view: View) {
        // Without ids in the arguments, the title and body keep their layout text.
        val ticketIds = arguments?.getLongArray(TICKET_IDS) ?: return

        // The count is passed twice: once to choose the plural form, once as the format argument.
        view.findViewById<TextView>(R.id.dialog_title).text = resources.getQuantityString(
            R.plurals.bulk_edit_notification_complete_failed_body,
            ticketIds.size,
            ticketIds.size,
        )
        view.findViewById<TextView>(R.id.dialog_body).text = resources.getString(
            R.string.bulk_edit_dialog_failed_ticket_ids_string,
            createIdsString(ticketIds),
        )
    }

    private fun bindAction(view: View) {
        view.findViewById<TextView>(R.id.dialog_discard).apply {
            setOnClickListener { dismiss() }
        }
    }

    /**
     * For ids 12 and 34 this yields "#12, #34"; an empty array yields just "#".
     */
    private fun createIdsString(ticketIds: LongArray): String = ticketIds.joinToString(separator = ", #", prefix = "#")

    companion object {

        private const val TICKET_IDS = "ticket_ids"

        private const val TAG = "bulk_edit_failed_dialog"

        @JvmStatic
        fun newInstance(activity: AppCompatActivity, ticketIds: LongArray): DialogFragment {
            val fragmentManager = activity.supportFragmentManager
            // Removing a dialog already shown under this tag means a repeated call replaces it
            // instead of stacking another.
            fragmentManager.findFragmentByTag(TAG)?.run {
                fragmentManager.beginTransaction()
                    .remove(this)
                    .commit()
            }
            val dialogFragment = BulkEditFailedDialogFragment()
            val arguments = Bundle().apply {
                putLongArray(TICKET_IDS, ticketIds)
            }
            dialogFragment.arguments = arguments
            dialogFragment.show(fragmentManager, TAG)
            return dialogFragment
        }
    }
}

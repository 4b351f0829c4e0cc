/*
 * Shows a single-choice list of ticket statuses in a dialog fragment and reports the tapped option
 * to a listener. Both public show overloads turn their input into PropertyOption values. They pass
 * these, with the title, through the fragment arguments to onCreateDialog, which rebuilds the list
 * from there.
 */
package com.zendesk.android.ticketdetails.properties.editing

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.ticket.CustomTicketStatus
import com.zendesk.api2.model.ticket.TicketField

/**
 * Single-choice picker of a ticket status: the custom statuses of the account, or the system
 * statuses of the status field. The options travel in the arguments; the listener does not survive
 * a re-creation, after which the dialog closes itself.
 */
class SelectPropertyOptionDialog : DialogFragment() {

    fun interface Listener {
        fun selectedItem(dialog: DialogFragment, propertyOption: PropertyOption)
    }

    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val options: List<PropertyOption> = args.getParcelableArrayList<PropertyOption>(ARG_OPTIONS).orEmpty()
        // The dialog is still built and returned below, because onCreateDialog must return one;
        // the dismissal then removes it.
        if (listener == null) {
            dismissAllowingStateLoss()
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_LABEL))
            .setSingleChoiceItems(options.map { it.value }.toTypedArray(), options.indexOfFirst { it.selected }) { _, which ->
                listener?.selectedItem(this, options[which])
            }
            .create()
    }

    companion object {
        private const val TAG = "SelectPropertyOptionDialog"
        private const val ARG_OPTIONS = "options"
        private const val ARG_LABEL = "label"

        @JvmStatic
        fun show(
            context: AppCompatActivity,
            listener: Listener,
            statusList: List<CustomTicketStatus>,
            currentCustomStatus: CustomTicketStatus?,
            label: String?,
        ) = show(context, listener, statusList.filter { it.active || it.id == currentCustomStatus?.id }.map {
            // Inactive statuses are dropped except the current one, so the ticket's present status
            // still shows ticked. For example, status 1 active, status 2 inactive and current, and
            // status 3 inactive give options 1 and 2, with 2 selected.
            PropertyOption(it.id, it.agentLabel, it.id == currentCustomStatus?.id)
        }, label)

        /**
         * The options are the system field options of the status field, or every status of an
         * existing ticket when it lists none.
         */
        @JvmStatic
        fun show(
            context: AppCompatActivity,
            listener: Listener,
            fallbackStatus: TicketField,
            currentStatus: String?,
            label: String?,
        ) = show(context, listener,
            (fallbackStatus.systemFieldOptions.orEmpty().mapNotNull { Status.get(it.value) }
                .ifEmpty { Status.getExistingTicketStatusList(true) })
                .map { propertyOptionFromStatus(context.resources, it).copy(selected = it.apiValue == currentStatus) },
            label)

        /**
         * The options travel as a parcelable ArrayList, so PropertyOption must be Parcelable. The
         * listener is set on this instance only.
         */
        private fun show(context: AppCompatActivity, listener: Listener, options: List<PropertyOption>, label: String?) {
            SelectPropertyOptionDialog().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_OPTIONS, ArrayList(options))
                    putString(ARG_LABEL, label)
                }
            }.show(context.supportFragmentManager, TAG)
        }
    }
}

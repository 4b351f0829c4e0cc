/*
 * Lets the agent pick a Talk status (online, away or offline) in a dialog and hands the choice to
 * a listener. show removes any dialog already under the same tag, then builds a fresh one and sets
 * its initial state, confirmation text and listener before showing it. Choosing away or offline
 * reports at once and closes the dialog. Choosing online first swaps the list for a confirmation
 * panel, and only that panel's OK button reports. The state and text survive recreation through
 * the saved bundle, but the listener does not.
 */
package com.zendesk.android.settings.talk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendesk.android.R
import com.zendesk.android.databinding.DialogfragmentTalkStatusBinding
import com.zendesk.android.util.DisplayUtil
import com.zendesk.api2.model.talk.TalkAgentState

class TalkStatusSelectionDialog() : DialogFragment() {

    /**
     * Decides which option shows the check mark; null leaves all three unchecked.
     */
    private var initialState: TalkAgentState? = null
    /**
     * Body text of the online confirmation panel; null shows an empty body.
     */
    private var confirmation: String? = null
    /**
     * Set only through setListener. onCreate checks isInitialized before any click can use it.
     */
    private lateinit var listener: TalkStatusSelectionListener

    interface TalkStatusSelectionListener {
        fun onOptionSelected(state: TalkAgentState)
    }

    companion object {

        /**
         * The shared tag lets show find and remove a previous instance before adding a new one.
         */
        private const val TAG = "talk_status_selection_dialog"
        private const val KEY_INITIAL_STATE = "initial_state"
        private const val KEY_CONFIRMATION = "confirmation"

        fun show(
            activity: AppCompatActivity,
            initialState: TalkAgentState?,
            confirmation: String?,
            listener: TalkStatusSelectionListener
        ): TalkStatusSelectionDialog {
            val fragmentManager = activity.supportFragmentManager
            val existingDialog = fragmentManager.findFragmentByTag(TAG)
            existingDialog?.let {
                // The removal and the later show are both committed through the same manager, so
                // they run in that order.
                fragmentManager.beginTransaction().remove(it).commit()
            }
            // The setters run before show, so the fields are filled by the time onCreate and
            // onCreateView run.
            val selectionDialog = TalkStatusSelectionDialog().also {
                it.setInitialState(initialState)
                it.setConfirmation(confirmation)
                it.setListener(listener)
            }
            selectionDialog.show(fragmentManager, TAG)
            return selectionDialog
        }
    }

    fun setInitialState(initialState: TalkAgentState?) {
        this.initialState = initialState
    }

    fun setConfirmation(confirmation: String?) {
        this.confirmation = confirmation
    }

    fun setListener(listener: TalkStatusSelectionListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Zendesk_Base_Theme_Dialog)
        if (savedInstanceState != null) {
            // The state is saved as the enum name. valueOf turns it back, a missing entry leaves
            // it null, and a name matching no constant would throw.
            initialState = savedInstanceState.getString(KEY_INITIAL_STATE)?.let { TalkAgentState.valueOf(it) }
            confirmation = savedInstanceState.getString(KEY_CONFIRMATION)
        }
        // A recreated dialog has no listener to report to, so it is closed.
        if (!::listener.isInitialized) {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_INITIAL_STATE, initialState?.name)
        outState.putString(KEY_CONFIRMATION, confirmation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val views = DialogfragmentTalkStatusBinding.inflate(inflater, container, false)
        bindOptions(views)

        return views.root
    }

    override fun onResume() {
        super.onResume()
        DisplayUtil.setDialogSize(this)
    }

    private fun bindOptions(views: DialogfragmentTalkStatusBinding) {
        // Going online asks for confirmation first; other states are passed on right away.
        val statusSelectionProxy = object : TalkStatusSelectionListener {
            override fun onOptionSelected(state: TalkAgentState) {
                if (state == TalkAgentState.ONLINE) {
                    showOnlineStatusConfirmation(views)
                } else {
                    listener.onOptionSelected(state)
                    dismiss()
                }
            }
        }

        // The adapter only ever sees the proxy, so every tap passes through the online check
        // first.
        val adapter = TalkStatusOptionsAdapter(statusSelectionProxy).also {
            views.talkStatusOptions.layoutManager = LinearLayoutManager(activity)
            views.talkStatusOptions.adapter = it
        }

        adapter.showOptions(getAvailableOptions())
    }

    /**
     * Always returns three options, in the fixed order online, away, offline. At most one is
     * selected, since initialState equals one constant or none.
     */
    private fun getAvailableOptions(): List<StatusOption> {
        val onlineOption = StatusOption(
            TalkAgentState.ONLINE,
            R.string.talk_status_option_online,
            R.drawable.glyph_talk_status_online,
            initialState == TalkAgentState.ONLINE
        )
        val awayOption = StatusOption(
            TalkAgentState.AWAY,
            R.string.talk_status_option_away,
            R.drawable.glyph_talk_status_away,
            initialState == TalkAgentState.AWAY
        )
        val offlineOption = StatusOption(
            TalkAgentState.OFFLINE,
            R.string.talk_status_option_offline,
            R.drawable.glyph_talk_status_offline,
            initialState == TalkAgentState.OFFLINE
        )

        return listOf(onlineOption, awayOption, offlineOption)
    }

    private fun showOnlineStatusConfirmation(views: DialogfragmentTalkStatusBinding) {
        // The same views are reconfigured in place: the option list is hidden, not removed.
        views.talkStatusSelectionTitle.setText(R.string.talk_status_routing_confirmation_title)
        views.talkStatusConfirmationBody.text = confirmation
        views.talkStatusConfirmationContainer.visibility = View.VISIBLE
        views.talkStatusOptions.visibility = View.GONE
        // Cancel closes the dialog without reporting, so the listener is never called.
        views.talkStatusConfirmationActionCancel.setOnClickListener { dismiss() }
        views.talkStatusConfirmationActionOk.setOnClickListener {
            // This calls the real listener directly, bypassing the proxy that would reopen the
            // confirmation.
            listener.onOptionSelected(TalkAgentState.ONLINE)
            dismiss()
        }
    }
}

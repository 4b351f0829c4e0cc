/*
 * Asks whether to discard unsaved changes, logs the chosen button to analytics and, when the
 * dialog closes, reports whether discard was picked. The companion show reuses a dialog already
 * registered under its tag; otherwise it creates one, attaches the listener and shows it. On
 * dismissal an explicit listener is used first; otherwise the hosting activity is used if it
 * implements OnDialogDismissedListener.
 */
package com.zendesk.android.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import butterknife.ButterKnife
import butterknife.OnClick

import com.zendesk.analytics.Analytics
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.ui.Themes
import com.zendesk.android.util.DisplayUtil

import javax.inject.Inject

class DiscardChangesDialog : DialogFragment() {
    @Inject
    lateinit var analytics: Analytics

    /**
     * Only discard sets this; cancel and every other dismissal leave it false, and onDismiss
     * reports it that way.
     */
    private var discardSelected = false
    /**
     * Kept only in memory, so after recreation it is null and onDismiss falls back to the
     * activity.
     */
    private var listener: OnDialogDismissedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onCreate, sets analytics before any button can be clicked.
        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Themes returns 0 when there is no activity, and setStyle then picks a default theme.
        setStyle(
            STYLE_NORMAL,
            Themes.getStyleResFromAttr(activity, android.R.attr.dialogTheme)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: View =
            inflater.inflate(R.layout.dialogfragment_discard_changes, parent, false)
        ButterKnife.bind(this, v)

        return v
    }

    override fun onResume() {
        super.onResume()

        DisplayUtil.setDialogSize(this)
    }

    /**
     * Sets the listener notified when the dialog is dismissed.
     */
    private fun withOnDismissListener(listener: OnDialogDismissedListener?): DiscardChangesDialog {
        this.listener = listener
        return this
    }

    @OnClick(R.id.discard)
    fun discard() {
        discardSelected = true
        analytics.trackUnsavedChangesDialogEvent("discard")
        dismiss()
    }

    @OnClick(R.id.cancel)
    fun cancel() {
        analytics.trackUnsavedChangesDialogEvent("cancel")
        // Cancelling a dialog also dismisses it, so onDismiss still runs and reports false.
        dialog?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // If there is no listener and the activity does not implement the interface, no one is
        // notified; requireActivity throws if the fragment is detached.
        val listener = listener ?: requireActivity() as? OnDialogDismissedListener
        listener?.onDiscardChangesDialogDismissed(discardSelected)
    }

    interface OnDialogDismissedListener {
        fun onDiscardChangesDialogDismissed(discardSelected: Boolean)
    }

    companion object {
        /**
         * Fragment tag of the dialog
         */
        private const val TAG = "DiscardChangesDialog"

        /**
         * Display a [DiscardChangesDialog] which shows options to discard the changes,
         * unless one is already shown.
         *
         * @param fragmentManager The fragmentManager
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            fragmentManager: FragmentManager,
            listener: OnDialogDismissedListener? = null
        ): DialogFragment =
            fragmentManager.findFragmentByTag(TAG) as? DialogFragment ?: DiscardChangesDialog()
                .apply {
                    // Runs only for a new dialog; if one is already registered under TAG, it is
                    // returned as is and this listener is dropped.
                    withOnDismissListener(listener)
                    show(fragmentManager, TAG)
                }
    }
}

/*
 * A dialog fragment that cannot be cancelled and switches between three panes: confirm, loading
 * and retry. After onCreateView and after each show call, exactly one pane is visible. The host
 * moves it between panes with showConfirm, showLoading and showRetry, and gets button taps as
 * SelectedOption values through the listener. Views are bound in onCreateView, so setTitle and the
 * show methods only work after it has run.
 */
package com.zendesk.android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.zendesk.android.R

class ConfirmAndRetryDialog : DialogFragment() {
    /**
     * Starts as CONFIRM to match the visibilities set in onCreateView; the show methods use it to
     * skip redundant visibility changes.
     */
    private var state = State.CONFIRM
    private lateinit var confirmLayout: View
    private lateinit var loadingLayout: View
    private lateinit var retryLayout: View
    private lateinit var confirmMassageText: TextView
    private lateinit var titleText: TextView
    /**
     * A no-op by default, so taps before setListener are ignored; it is not saved, so it is lost
     * if the fragment is recreated.
     */
    private var listener : ((SelectedOption) -> Unit) = { }
    /**
     * Shared by all four buttons; both cancel buttons report CANCEL, and other ids do nothing.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.dialog_submit -> {
                listener(SelectedOption.CONFIRM)
            }
            R.id.dialog_cancel, R.id.dialog_retry_cancel -> {
                listener(SelectedOption.CANCEL)
            }
            R.id.dialog_retry -> {
                listener(SelectedOption.RETRY)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, and nothing here dismisses it, so
        // the host must.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.activity_confirm_and_retry_dialog, container, false)
        view.findViewById<View>(R.id.dialog_cancel).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.dialog_retry_cancel).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.dialog_submit).setOnClickListener(onClickListener)
        view.findViewById<View>(R.id.dialog_retry).setOnClickListener(onClickListener)
        confirmLayout = view.findViewById(R.id.dialog_confirm_layout)
        loadingLayout = view.findViewById(R.id.dialog_loading_layout)
        retryLayout = view.findViewById(R.id.dialog_retry_layout)
        confirmMassageText = view.findViewById(R.id.dialog_confirm_message)
        titleText = view.findViewById(R.id.dialog_title)

        confirmLayout.visibility = View.VISIBLE
        loadingLayout.visibility = View.INVISIBLE
        retryLayout.visibility = View.INVISIBLE
        return view
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has bound
     * titleText.
     */
    fun setTitle(title : CharSequence) {
        titleText.text = title
    }

    fun showConfirm(message: CharSequence) {
        // The message and state are updated even when the dialog is already in CONFIRM, so calling
        // it again only swaps the text.
        if (state != State.CONFIRM) {
            confirmLayout.visibility = View.VISIBLE
            loadingLayout.visibility = View.INVISIBLE
            retryLayout.visibility = View.INVISIBLE
        }
        confirmMassageText.text = message
        state = State.CONFIRM
    }

    fun showLoading() {
        if (state != State.LOADING) {
            confirmLayout.visibility = View.INVISIBLE
            loadingLayout.visibility = View.VISIBLE
            retryLayout.visibility = View.INVISIBLE
        }
        state = State.LOADING
    }

    fun showRetry() {
        if (state != State.RETRY) {
            confirmLayout.visibility = View.INVISIBLE
            loadingLayout.visibility = View.INVISIBLE
            retryLayout.visibility = View.VISIBLE
        }
        state = State.RETRY
    }

    fun setListener(listener: ((SelectedOption) -> Unit)) {
        this.listener = listener
    }

}

/*
 * setUp stores the options and builds an adapter of their display labels in the same order, so one
 * spinner position indexes both. The selection listener installed in init maps a position back to
 * its option and forwards it to the optional listener. selectedReplyTypeOption reads and writes
 * through the same index.
 */
package com.zendesk.android.ui.widget

import android.R as AndroidR
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import android.text.BidiFormatter
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption
import com.zendesk.android.ticketdetails.reply.ReplyMenuLabelStringDelegate

/**
 * Picks how a comment is sent (public reply, internal note, a social channel ...) among the options a ticket
 * allows; tells the listener of each choice the user makes.
 */
class ReplyTypeSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle,
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    fun interface OnReplyTypeSelectedListener {
        fun onReplyTypeSelected(replyTypeOption: ReplyTypeOption)
    }

    /**
     * This list runs parallel to the adapter's entries. It is empty until setUp runs, so before
     * then the getter returns null.
     */
    private var options: List<ReplyTypeOption> = emptyList()
    private var listener: OnReplyTypeSelectedListener? = null

    var selectedReplyTypeOption: ReplyTypeOption?
        get() = options.getOrNull(selectedItemPosition)
        set(option) {
            // indexOf compares by equality. An option that is not in the current list, or a null
            // option, gives -1 and leaves the selection as it was.
            val index = options.indexOf(option)
            if (index >= 0) setSelection(index, false)
        }

    init {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A position outside options, or a missing listener, is ignored without a
                // callback.
                options.getOrNull(position)?.let { listener?.onReplyTypeSelected(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setUp(resources: Resources, replyTypeOptions: List<ReplyTypeOption>) {
        // The options are replaced before the adapter, so any selection callback that the new
        // adapter causes looks its position up in the new list.
        options = replyTypeOptions
        val labels = ReplyMenuLabelStringDelegate(resources, BidiFormatter.getInstance())
        adapter = ArrayAdapter(context, AndroidR.layout.simple_spinner_item, replyTypeOptions.map(labels::getDisplayValue))
            .apply { setDropDownViewResource(AndroidR.layout.simple_spinner_dropdown_item) }
    }

    fun setOnReplyTypeSelectedListener(listener: OnReplyTypeSelectedListener?) {
        this.listener = listener
    }
}

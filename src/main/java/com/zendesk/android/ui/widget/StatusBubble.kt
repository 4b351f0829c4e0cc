/*
 * Both setters lead into show, which sets the text, the text colour and a newly built rounded
 * background from one status category. A plain status string is parsed into a category and given a
 * localized label, while a custom status brings its own label and category.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zendesk.android.api.model.strings.StatusStrings
import com.zendesk.api2.model.enums.Status
import com.zendesk.api2.model.ticket.CustomTicketStatus

/**
 * A ticket status as a coloured label: the colour of its status category, the label of the status (or of the
 * account's custom status). Text that names no status (e.g. "suspended") is shown as given, in grey.
 */
class StatusBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setStatus(status: String?) {
        // A null status skips parsing. When Status.get gives null, the raw string becomes the
        // label and the null-category colour is used, and a null status shows empty text.
        val known = status?.let { Status.get(it) }
        show(if (known != null) StatusStrings(resources).getString(known) else status.orEmpty(), known)
    }

    fun setCustomTicketStatus(customTicketStatus: CustomTicketStatus) =
        show(customTicketStatus.agentLabel, customTicketStatus.statusCategory)

    private fun show(label: String, category: Status?) {
        text = label
        // Only the CLOSED background gets black text; every other category, null included, uses
        // white.
        setTextColor(if (category == Status.CLOSED) Color.BLACK else Color.WHITE)
        background = GradientDrawable().apply {
            // The radius is given in dp and converted by the screen density: 4dp at density 2
            // gives 8px.
            cornerRadius = resources.displayMetrics.density * CORNER_DP
            setColor(colorOf(category))
        }
    }

    /**
     * This when is exhaustive over the enum plus null, so a new Status constant fails to compile
     * until it is given a colour here.
     */
    private fun colorOf(category: Status?) = when (category) {
        Status.NEW -> 0xFFFFB648.toInt()
        Status.OPEN -> 0xFFE34F32.toInt()
        Status.PENDING -> 0xFF3091EC.toInt()
        Status.ON_HOLD -> 0xFF2F3941.toInt()
        Status.SOLVED -> 0xFF87929D.toInt()
        Status.CLOSED -> 0xFFD8DCDE.toInt()
        null -> 0xFF68737D.toInt()
    }

    private companion object {
        const val CORNER_DP = 4f
    }
}

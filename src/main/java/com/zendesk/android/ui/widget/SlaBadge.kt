/*
 * setSla writes the text, a white text colour and a newly built rounded background in one call.
 * Nothing is kept between calls, so each metric replaces the whole look of the badge.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zendesk.android.R
import com.zendesk.api2.model.sla.SlaPolicyMetric
import java.util.Date

/**
 * The next SLA target of a ticket: the time left (or overdue) in the largest unit the server gave, red once
 * the target has been breached.
 */
class SlaBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setSla(metric: SlaPolicyMetric) {
        // The first non-null unit wins. With days 2 and hours 5, only the day string with 2 is
        // shown. With all three units null, the text is empty.
        text = when {
            metric.days != null -> resources.getString(R.string.time_stamp_day_narrow, metric.days)
            metric.hours != null -> resources.getString(R.string.time_stamp_hour_narrow, metric.hours)
            metric.minutes != null -> resources.getString(R.string.time_stamp_minute_narrow, metric.minutes)
            else -> ""
        }
        // A breachAt at or before now counts as breached, because it is not after the current
        // Date. A null breachAt is never breached.
        val breached = metric.breachAt?.let { !it.after(Date()) } ?: false
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            // The radius is given in dp and converted to pixels by the screen density: 4dp at
            // density 2 gives 8px.
            cornerRadius = resources.displayMetrics.density * CORNER_DP
            setColor(if (breached) BREACHED_COLOR else ACTIVE_COLOR)
        }
    }

    private companion object {
        const val CORNER_DP = 4f
        const val BREACHED_COLOR = 0xFFCC3340.toInt()
        const val ACTIVE_COLOR = 0xFF2F3941.toInt()
    }
}

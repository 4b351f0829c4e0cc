/*
 * Marks a run of text as a mention of one user and paints it in one of two color schemes. Normal
 * drawing uses the theme accent color over a background derived from it at alpha 0.2. Selected
 * drawing uses the theme highlight color over a background derived at alpha 0.3. updateDrawState
 * stores the TextPaint it is given, and setSelected and clicks repaint that stored paint, so
 * updateDrawState must run before either.
 */
package com.zendesk.android.composition.mentions

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zendesk.android.R
import com.zendesk.android.ui.Colors
import com.zendesk.android.ui.Themes
import com.zendesk.api2.model.user.User
import com.zendesk.logger.Logger

private const val TAG = "MentionSpan"
private const val BACKGROUND_ALPHA = 0.2f
private const val SELECTED_BACKGROUND_ALPHA = 0.3f

/**
 * A custom [ClickableSpan] class that keeps track of a mentioned user. It also handles
 * clicks and becomes selected when clicked. Current theme is used to match color.
 */
class MentionSpan(
    private val user: User,
    context: Context?
) : ClickableSpan(), MentionsContract.SpanState {

    override val mentionedUser get() = user
    private var selected = false
    private lateinit var textPaint: TextPaint

    /**
     * All four colors are read from the theme once, at construction; the nullable context is
     * passed straight to Themes.
     */
    private val textColor = Themes.getThemeColor(context, R.attr.colorAccent)
    private val backgroundColor = Colors.getColorForAlpha(textColor, BACKGROUND_ALPHA)

    private val selectedTextColor = Themes.getThemeColor(context, android.R.attr.textColorHighlight)
    private val selectedBackgroundColor =
        Colors.getColorForAlpha(selectedTextColor, SELECTED_BACKGROUND_ALPHA)

    override fun setSelected(isSelected: Boolean) {
        // Returns early when nothing changes, so a repeated call does not repaint.
        if (selected == isSelected) {
            return
        }
        selected = isSelected
        updateSelectedUiState()
    }

    override fun onClick(widget: View) {
        Logger.d(TAG, "The view has been clicked for ${user.name}")
        // Unlike setSelected, a click selects and repaints even when the span is already selected.
        selected = true
        updateSelectedUiState()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // Kept so that later selection changes can recolor the same paint outside a draw pass.
        this.textPaint = textPaint

        // The superclass turns underline on and applies the link color; underline is switched off
        // here and the color is replaced below.
        textPaint.isUnderlineText = false

        updateSelectedUiState()
    }

    private fun updateSelectedUiState() {
        if (selected) {
            textPaint.bgColor = selectedBackgroundColor
            textPaint.color = selectedTextColor
        } else {
            textPaint.bgColor = backgroundColor
            textPaint.color = textColor
        }
    }
}

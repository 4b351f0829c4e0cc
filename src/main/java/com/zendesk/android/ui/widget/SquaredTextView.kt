/*
 * A platform text view whose measured height follows its width.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view as tall as it is wide (the day selectors).
 */
class SquaredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec too makes both dimensions resolve from the
        // same constraint: an exact width of 48dp gives a height of 48dp.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

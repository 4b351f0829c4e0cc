/*
 * Gives the platform text view an end ellipsis by default, while a layout attribute or style can
 * still choose another truncation.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that ends text too long for its lines with an ellipsis.
 */
class EllipsizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // This runs after the super constructor has applied XML attributes and style, so only a
        // view that set no ellipsize gets END.
        if (ellipsize == null) ellipsize = TextUtils.TruncateAt.END
    }
}

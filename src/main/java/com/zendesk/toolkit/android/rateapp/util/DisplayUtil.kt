package com.zendesk.toolkit.android.rateapp.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zendesk.toolkit.android.rateapp.R

internal object DisplayUtil {
    private const val PADDING_DEFAULT_MULTIPLIER = 2f

    /**
     * Gets the size of any android device screen.
     * @param [context] android context
     * @return [Point] object containing the size of the screen
     * */
    private fun getScreenSize(context: Context): Point {

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)

        return size
    }

    /**
     * Extension function which sets and calculates the dialog size for different android screen sizes
     * */
    fun DialogFragment.setDialogSize() {
        // Does nothing while the fragment has no context. A missing dialog or window leaves the
        // width unchanged.
        context?.let { context ->
            val maxWidth = resources.getDimensionPixelSize(R.dimen.dialog_max_width)
            // The padding resource is doubled, then counted once for each side. For example, 16px
            // becomes 32, so 64 in total. On a 1080px screen the width is min(1016, maxWidth).
            val padding = (resources.getDimensionPixelSize(R.dimen.dialog_padding) * PADDING_DEFAULT_MULTIPLIER).toInt()
            val widthPadding = padding * 2
            val params = dialog?.window?.attributes
            params?.width = Math.min(getScreenSize(context).x - widthPadding, maxWidth)
            dialog?.window?.attributes = params
        }
    }
}

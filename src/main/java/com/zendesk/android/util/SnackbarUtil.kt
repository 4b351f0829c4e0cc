/*
 * Builds Material snackbars from a string resource or plain text and restyles their action text
 * before returning them. The resource overload resolves the string and delegates to the text
 * overload, which applies the style.
 */
package com.zendesk.android.util

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.zendesk.android.R
import kotlin.jvm.JvmStatic

object SnackbarUtil {

    @JvmStatic
    fun applyZendeskActionSnackbarStyle(snackbar: Snackbar): Snackbar = snackbar.apply {
        // If the layout has no view with this id, the lookup yields null and the snackbar is
        // returned unstyled.
        view.findViewById<TextView?>(R.id.snackbar_action)?.let { snackActionTv ->
            snackActionTv.setTextAppearance(R.style.Zendesk_Text_Snackbar_Yellow)
            // Applied after the text appearance, so bold weight is forced on whatever typeface the
            // appearance left.
            snackActionTv.setTypeface(snackActionTv.typeface, Typeface.BOLD)
        }
    }

    fun createSnackbar(view: View, textId: Int, duration: Int): Snackbar {
        val text = view.resources.getString(textId)
        return createSnackbar(view, text, duration)
    }

    fun createSnackbar(view: View, text: CharSequence, duration: Int): Snackbar {
        val snackbar = Snackbar.make(view, text, duration)
        applyZendeskActionSnackbarStyle(snackbar)

        return snackbar
    }
}

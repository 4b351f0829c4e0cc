package com.zendesk.android.ui

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

object Themes {

    /**
     * Obtain a theme color.
     *
     * @param context The context
     * @param colorAttr The resource attr of the color needed
     * @return The color or 0 if the color cannot be obtained
     */
    @JvmStatic
    fun getThemeColor(context: Context?, colorAttr: Int): Int {
        if (context == null) return 0

        val typedValue = TypedValue()
        val theme = context.theme
        // With resolveRefs true, references are followed to the final color. An attr that can't be
        // resolved leaves data at 0.
        theme.resolveAttribute(colorAttr, typedValue, true)
        // A colour state list (such as textColorPrimary) resolves to its file, not a colour: take
        // the list's default colour.
        if (typedValue.type == TypedValue.TYPE_STRING) return ContextCompat.getColor(context, typedValue.resourceId)
        return typedValue.data
    }

    /**
     * Obtain a style resource from [styleAttr] attribute
     */
    @JvmStatic
    fun getStyleResFromAttr(context: Context?, styleAttr: Int): Int {
        if (context == null) return 0

        val typedValue = TypedValue()
        val theme = context.theme
        // With resolveRefs false, data holds the style resource id itself.
        theme.resolveAttribute(styleAttr, typedValue, false)

        return typedValue.data
    }
}

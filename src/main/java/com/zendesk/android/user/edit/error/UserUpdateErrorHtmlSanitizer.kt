package com.zendesk.android.user.edit.error

import android.text.Html

import javax.inject.Inject

/**
 * Sanitizes error messages by removing HTML tags and other unsuitable elements.
 */
class UserUpdateErrorHtmlSanitizer @Inject constructor() {
    fun sanitize(
        input: String
    ): String {
        return input.fromHtml()
    }

    private fun String.fromHtml(): String {
        // Tags and entities become plain text; compact mode separates block elements with single
        // line breaks.
        return Html.fromHtml(
            this,
            Html.FROM_HTML_MODE_COMPACT
        ).toString()
    }
}

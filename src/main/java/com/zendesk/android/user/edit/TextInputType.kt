/*
 * Enumerates seven kinds of text input, from single-line text to email.
 */
package com.zendesk.android.user.edit

enum class TextInputType {
    TEXT_SINGLE_LINE,
    TEXT_MULTILINE,
    NUMBER_INTEGER,
    NUMBER_DECIMAL,
    REGEXP,
    PHONE,
    EMAIL,
}

package com.zendesk.android.user.edit.dialog

/**
 * Whether one option or several can be selected at once.
 */
enum class Mode {
    SINGLE_SELECT,
    MULTI_SELECT
}

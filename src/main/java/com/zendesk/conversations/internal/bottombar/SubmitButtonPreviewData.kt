/*
 * Holds the two inputs each SubmitButton preview passes to the button.
 */
package com.zendesk.conversations.internal.bottombar

data class SubmitButtonPreviewData(
    val enabled: Boolean,
    val changeCount: Int?,
)

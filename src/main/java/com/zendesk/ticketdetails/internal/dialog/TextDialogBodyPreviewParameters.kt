/*
 * One preview case: title, text, optional error, line count and optional length limit.
 */
package com.zendesk.ticketdetails.internal.dialog

import androidx.compose.runtime.Stable

@Stable
internal data class TextDialogBodyPreviewParameters(
    val title: String,
    val text: String,
    val error: TextDialogBodyError?,
    val maxLines: Int,
    val maxLength: Int?,
)

/*
 * Returns a copy of the composer value with its spanned text trimmed, and leaves the receiver
 * unchanged.
 */
package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.conversations.model.ComposerValue
import com.zendesk.richtext.model.trim

internal fun ComposerValue.toTrimmedValued(): ComposerValue = this.copy(spannedText = spannedText.trim(false))

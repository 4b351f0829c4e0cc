/*
 * Pairs optional comment text with the macro comment uploads that go with it.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.MacroCommentUpload

internal data class CommentContent(
    val commentValue: String?,
    val uploads: List<MacroCommentUpload>
)

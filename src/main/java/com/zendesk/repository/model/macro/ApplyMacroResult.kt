/*
 * Pairs the comment from applying a macro with an upload that may be null.
 */
package com.zendesk.repository.model.macro

import com.zendesk.repository.model.attachment.Upload

data class ApplyMacroResult(
    val upload: Upload?,
    val macroComment: MacroComment
)

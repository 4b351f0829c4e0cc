/*
 * Converts an upload returned when a macro is applied remotely into comment uploads, one per
 * usable attachment, each carrying the upload's shared token.
 */
@file:JvmName("ApplyCommentHandlerKt")

package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers

import com.zendesk.conversations.model.macro.MacroAttachment
import com.zendesk.conversations.model.macro.MacroCommentUpload
import com.zendesk.repository.model.attachment.Upload
import com.zendesk.support.messagemodel.toUriOrNull

internal fun Upload.toMacroUploads(): List<MacroCommentUpload> {
    // Attachments whose content resource does not parse to a URI are dropped rather than failing.
    // Only the first thumbnail is kept, or null if there is none.
    return this.attachments.mapNotNull { attachment ->
        attachment.contentResource.toUriOrNull()?.let { uri ->
            MacroCommentUpload(
                this.token,
                MacroAttachment(
                    attachment.id.id.toLong(),
                    attachment.fileName.filename,
                    uri.toString(),
                    attachment.thumbnails.firstOrNull()?.contentResource,
                    attachment.contentType,
                    attachment.size.size
                )
            )
        }
    }
}

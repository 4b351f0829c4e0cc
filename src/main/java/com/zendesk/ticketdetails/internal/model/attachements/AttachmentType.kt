package com.zendesk.ticketdetails.internal.model.attachements

import com.zendesk.conversations.model.AttachmentType
import com.zendesk.conversationsfactory.AttachmentTypeResolver

/**
 * Tries to parse an [AttachmentType] from a mime type
 *
 * @return the [AttachmentType] resolved by [AttachmentTypeResolver]
 */
@Deprecated(
    message = "Use attachment type resolver to follow dependency injection.",
    replaceWith = ReplaceWith(
        expression = "AttachmentTypeResolver().fromMimeType(contentType)"
    )
)
/**
 * Builds a new AttachmentTypeResolver on every call, so no resolver state carries across calls.
 */
fun AttachmentType.Companion.fromMimeType(contentType: String): AttachmentType {
    return AttachmentTypeResolver().fromMimeType(contentType)
}

/**
 * Helper to translate an [AttachmentType] into a human readable format suitable for the user
 */
fun AttachmentType.getUserReadableExtensionName(): String {
    // Used as an expression with no else branch, so every AttachmentType must be listed; a new
    // type will not compile until mapped here.
    return when (this) {
        AttachmentType.JPG -> "jpg"
        AttachmentType.PNG -> "png"
        AttachmentType.PDF -> "pdf"
        // These three types map to shortened labels rather than their full names.
        AttachmentType.PAGES -> "pag"
        AttachmentType.NUMBERS -> "num"
        AttachmentType.KEYNOTE -> "key"
        AttachmentType.DOC -> "doc"
        AttachmentType.DOCX -> "docx"
        AttachmentType.PPT -> "ppt"
        AttachmentType.PPTX -> "pptx"
        AttachmentType.XLS -> "xls"
        AttachmentType.XLSX -> "xlsx"
        AttachmentType.MP4 -> "mp4"
        AttachmentType.OGG -> "ogg"
        // OTHER yields an empty string, so callers get no extension text to show.
        AttachmentType.OTHER -> ""
    }
}

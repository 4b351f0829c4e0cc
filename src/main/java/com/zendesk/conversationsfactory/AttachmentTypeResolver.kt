/*
 * Maps a MIME content type to an AttachmentType by exact string match after dropping any
 * parameters, and falls back to OTHER for anything not listed.
 */
package com.zendesk.conversationsfactory

import com.zendesk.conversations.model.AttachmentType
import javax.inject.Inject

internal class AttachmentTypeResolver @Inject constructor() {
    fun fromMimeType(contentType: String): AttachmentType {
        // Keeps only the text before the first semicolon, so "application/pdf; charset=binary"
        // matches "application/pdf"; a value without a semicolon is used whole.
        val cleanedMimeType = contentType.substringBefore(";")
        // Matching is exact and case-sensitive, so "IMAGE/PNG", or "image/png " with a space
        // before the semicolon, resolves to OTHER; both "image/jpeg" and "image/jpg" give JPG.
        return when (cleanedMimeType) {
            /* Office */
            "application/x-iwork-numbers-sffnumbers" -> AttachmentType.NUMBERS
            "application/x-iwork-pages-sffpages" -> AttachmentType.PAGES
            "application/x-iwork-keynote-sffkey" -> AttachmentType.KEYNOTE

            /* Video */
            "video/mp4" -> AttachmentType.MP4

            /* Images */
            "image/jpeg" -> AttachmentType.JPG
            "image/jpg" -> AttachmentType.JPG
            "image/png" -> AttachmentType.PNG

            /* Microsoft Office */
            "application/vnd.ms-powerpoint" -> AttachmentType.PPT
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> AttachmentType.PPTX
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" -> AttachmentType.DOCX
            "application/vnd.ms-excel" -> AttachmentType.XLS
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> AttachmentType.XLSX
            "application/msword" -> AttachmentType.DOC

            /* Adobe Acrobat Reader */
            "application/pdf" -> AttachmentType.PDF

            /* Audio */
            "audio/ogg" -> AttachmentType.OGG

            else -> AttachmentType.OTHER
        }
    }
}

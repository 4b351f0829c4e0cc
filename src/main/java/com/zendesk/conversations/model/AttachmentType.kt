package com.zendesk.conversations.model

/**
 * Attachment type enumeration
 */
enum class AttachmentType {
    /**
     * PDF attachment
     */
    PDF,

    /**
     * Doc attachment.
     */
    DOC,

    /**
     * DOCX attachment.
     */
    DOCX,

    /**
     * Keynote attachment.
     */
    KEYNOTE,

    /**
     * Excel attachment.
     */
    XLS,

    /**
     * Excel (Newer) attachment.
     */

    XLSX,

    /**
     * Powerpoint attachment.
     */
    PPT,

    /**
     * Powerpoint (Newer) attachment.
     */
    PPTX,

    /**
     * Numbers attachment.
     */
    NUMBERS,

    /**
     * Pages attachment.
     */
    PAGES,

    /**
     * JPG attachment.
     */
    JPG,

    /**
     * PNG attachment.
     */
    PNG,

    /**
     * MP4 attachment.
     */
    MP4,

    /**
     * OGG attachment.
     */
    OGG,

    /**
     * Any attachment that doesn't fit in one of the other categories.
     */
    OTHER;

    /**
     * Keep the empty companion object: extension functions declared on AttachmentType.Companion,
     * such as factories, need it to exist to compile.
     */
    companion object
}

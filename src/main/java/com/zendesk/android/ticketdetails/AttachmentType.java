/*
 * Describes the attachment kinds the ticket details screens recognise, pairing each with a short
 * label, a MIME content type and a drawable resource for its icon. Callers read the content type
 * and the icon through the getters; the label is stored in the constant alongside them.
 */
package com.zendesk.android.ticketdetails;

import com.zendesk.android.R;

public enum AttachmentType {
    /**
     * Constants take label, MIME type and icon in that order; one icon can serve several
     * constants, as DOC and DOCX both point at the Word glyph.
     */
    PDF("pdf", "application/pdf", R.drawable.glyph_file_pdf),
    DOC("doc", "application/msword", R.drawable.glyph_file_word),
    DOCX("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", R.drawable.glyph_file_word),
    KEYNOTE("key", "application/x-iwork-keynote-sffkey", R.drawable.glyph_file_keynote),
    XLS("xls", "application/vnd.ms-excel", R.drawable.glyph_file_excel),
    XLSX("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", R.drawable.glyph_file_excel),
    PPT("ppt", "application/vnd.ms-powerpoint", R.drawable.glyph_file_powerpoint),
    PPTX("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation", R.drawable.glyph_file_powerpoint),
    TEXT("txt", "text/plain", R.drawable.glyph_file_other),
    NUMBERS("num", "application/x-iwork-numbers-sffnumbers", R.drawable.glyph_file_numbers),
    PAGES("pag", "application/x-iwork-pages-sffpages", R.drawable.glyph_file_pages),
    JPEG("", "image/jpeg", R.drawable.glyph_file_image),
    JPG("", "image/jpg", R.drawable.glyph_file_image),
    PNG("", "image/png", R.drawable.glyph_file_image),
    MP4("", "video/mp4", R.drawable.glyph_file_recording),
    UNKNOWN("", "", R.drawable.glyph_file_other);

    private String displayString;
    private String contentType;
    private int iconResId;

    /**
     * Holds the result of values() once, in declaration order, so repeated lookups reuse one array
     * instead of calling values() each time.
     */
    public static final AttachmentType[] values = AttachmentType.values();

    AttachmentType(String displayString, String contentType, int iconResId) {
        this.displayString = displayString;
        this.contentType = contentType;
        this.iconResId = iconResId;
    }

    public String getContentType() {
        return contentType;
    }

    public int getIconResId() {
        return iconResId;
    }
}

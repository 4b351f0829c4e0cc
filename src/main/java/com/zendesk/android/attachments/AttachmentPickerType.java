/*
 * Describes the three ways a user can pick an attachment. Each constant pairs a label string
 * resource, an icon drawable resource, a MIME filter and the Belvedere sources to open. The label
 * is resolved through the app resources each time getLabel is called.
 */
package com.zendesk.android.attachments;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.belvedere.BelvedereSource;

public enum AttachmentPickerType {
    CAMERA(R.string.attachment_chooser_option_camera, R.drawable.glyph_camera, "image/*, video/*",
            BelvedereSource.Camera),
    FILE(R.string.attachment_chooser_option_file, R.drawable.glyph_paperclip, "*/*", BelvedereSource.Gallery),
    IMAGE(R.string.attachment_chooser_option_image, R.drawable.glyph_image, "image/*", BelvedereSource.Gallery);

    /**
     * Cached result of values(), because each values() call allocates a new array; callers share
     * this single array, so it must not be modified.
     */
    public static final AttachmentPickerType[] values = values();

    private final int labelStringResId;
    private final int drawableIconResId;
    private final String contentType;
    private final BelvedereSource[] sources;

    AttachmentPickerType(int labelStringResId, int drawableIconResId, String contentType, BelvedereSource... sources) {
        this.labelStringResId = labelStringResId;
        this.drawableIconResId = drawableIconResId;
        this.contentType = contentType;
        this.sources = sources;
    }

    public String getLabel() {
        return ZendeskScarlett.getZdResources().getString(labelStringResId);
    }

    public int getDrawableIconResId() {
        return drawableIconResId;
    }

    public String getContentType() {
        return contentType;
    }

    public BelvedereSource[] getSources() {
        return sources;
    }
}

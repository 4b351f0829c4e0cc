package com.zendesk.android.attachments;

/**
 * Returns details corresponding to the attachments added by the user
 */
public interface AttachmentProperties {

    String getFileName();

    long getSize();

    String getContentType();

    /**
     * A file URI for local files or the server content URL, depending on the implementation.
     */
    String getContentLocation();
}

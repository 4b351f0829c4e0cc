/*
 * Holds the attachment size limit, which reads as 0 when the response omits it.
 */
package com.zendesk.api2.model.settings;

/**
 * Account limits ("limits" of the account settings).
 */
public class Limits {

    private long attachmentSize;

    public long getAttachmentSize() {
        return attachmentSize;
    }
}

/*
 * Declares the events an attachment list reports to its listener. These are upload success,
 * failure and retry, adding an attachment, removing one at a list position, clearing all, and the
 * start of a delete.
 */
package com.zendesk.android.attachments;

public interface AttachmentCallbacks {

    void onAttachmentUploaded(UploadableAttachment uploadableAttachment);

    void onAttachmentUploadFailed(UploadableAttachment uploadableAttachment);

    void onAttachmentUploadRetry(UploadableAttachment uploadableAttachment);

    void onAttachmentAdded(UploadableAttachment uploadableAttachment);

    void onAttachmentsCleared();

    void onAttachmentRemoved(UploadableAttachment uploadableAttachment, int position);

    void onAttachmentDeleteStarted(UploadableAttachment uploadableAttachment);
}

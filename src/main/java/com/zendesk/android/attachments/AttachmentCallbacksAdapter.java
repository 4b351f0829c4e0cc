/*
 * Implements every attachment callback as an empty method, so a listener can extend it and
 * override only the events it needs.
 */
package com.zendesk.android.attachments;

public class AttachmentCallbacksAdapter implements AttachmentCallbacks {

  public AttachmentCallbacksAdapter() {}

  @Override
  public void onAttachmentUploaded(UploadableAttachment uploadableAttachment) {}

  /**
   * An upload failure is silently dropped unless a subclass overrides this method.
   */
  @Override
  public void onAttachmentUploadFailed(UploadableAttachment uploadableAttachment) {}

  @Override
  public void onAttachmentUploadRetry(UploadableAttachment uploadableAttachment) {}

  @Override
  public void onAttachmentAdded(UploadableAttachment uploadableAttachment) {}

  @Override
  public void onAttachmentsCleared() {}

  /**
   * The list position is ignored here; subclasses that track an adapter can use it.
   */
  @Override
  public void onAttachmentRemoved(UploadableAttachment uploadableAttachment, int position) {}

  @Override
  public void onAttachmentDeleteStarted(UploadableAttachment uploadableAttachment) {}
}

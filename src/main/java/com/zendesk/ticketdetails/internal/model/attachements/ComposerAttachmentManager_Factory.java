/*
 * Supplies ComposerAttachmentManager objects, each built on an AttachmentUploader taken from the
 * injected provider. If that provider is AttachmentUploader_Factory, every get here also resolves
 * the uploader's five dependencies: Context, repository, dispatchers, attachments store and file
 * uploader.
 */
package com.zendesk.ticketdetails.internal.model.attachements;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComposerAttachmentManager_Factory implements Factory<ComposerAttachmentManager> {
  private final Provider<AttachmentUploader> attachmentUploaderProvider;

  public ComposerAttachmentManager_Factory(
      Provider<AttachmentUploader> attachmentUploaderProvider) {
    this.attachmentUploaderProvider = attachmentUploaderProvider;
  }

  @Override
  public ComposerAttachmentManager get() {
    return newInstance(attachmentUploaderProvider.get());
  }

  public static ComposerAttachmentManager_Factory create(
      Provider<AttachmentUploader> attachmentUploaderProvider) {
    return new ComposerAttachmentManager_Factory(attachmentUploaderProvider);
  }

  public static ComposerAttachmentManager newInstance(AttachmentUploader attachmentUploader) {
    return new ComposerAttachmentManager(attachmentUploader);
  }
}

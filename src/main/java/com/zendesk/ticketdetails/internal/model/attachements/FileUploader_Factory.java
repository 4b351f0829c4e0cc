/*
 * Creates FileUploader objects from the support repository source, read from the provider on each
 * get. This makes it a possible source of the FileUploader that AttachmentUploader_Factory takes
 * as its last dependency.
 */
package com.zendesk.ticketdetails.internal.model.attachements;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileUploader_Factory implements Factory<FileUploader> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public FileUploader_Factory(Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public FileUploader get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static FileUploader_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new FileUploader_Factory(supportRepositoryProvider);
  }

  public static FileUploader newInstance(SupportRepositoryProvider supportRepository) {
    return new FileUploader(supportRepository);
  }
}

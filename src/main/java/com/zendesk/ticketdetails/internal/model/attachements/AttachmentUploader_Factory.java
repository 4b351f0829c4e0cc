/*
 * Assembles AttachmentUploader from five providers: an Android Context, the support repository
 * source, coroutine dispatchers, an attachments store and a FileUploader. create stores the
 * providers, get resolves each one, and newInstance passes the results to the constructor in the
 * same order.
 */
package com.zendesk.ticketdetails.internal.model.attachements;

import android.content.Context;

import com.zendesk.android.filesystem.AttachmentsStore;
import com.zendesk.base.coroutines.CoroutineDispatchers;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentUploader_Factory implements Factory<AttachmentUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AttachmentsStore> attachmentsStoreProvider;

  /**
   * This FileUploader provider can be FileUploader_Factory, which reads a support repository
   * provider of its own.
   */
  private final Provider<FileUploader> fileUploaderProvider;

  public AttachmentUploader_Factory(Provider<Context> contextProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AttachmentsStore> attachmentsStoreProvider,
      Provider<FileUploader> fileUploaderProvider) {
    this.contextProvider = contextProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.attachmentsStoreProvider = attachmentsStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  @Override
  public AttachmentUploader get() {
    // Each provider is called once per get, left to right from Context to FileUploader. The
    // results fill newInstance's parameters in the same positions, and because all five types
    // differ, a misplaced argument fails to compile.
    return newInstance(contextProvider.get(), supportRepositoryProvider.get(), dispatchersProvider.get(), attachmentsStoreProvider.get(), fileUploaderProvider.get());
  }

  /**
   * A static alias for the constructor that takes and stores the same five providers.
   */
  public static AttachmentUploader_Factory create(Provider<Context> contextProvider,
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AttachmentsStore> attachmentsStoreProvider,
      Provider<FileUploader> fileUploaderProvider) {
    return new AttachmentUploader_Factory(contextProvider, supportRepositoryProvider, dispatchersProvider, attachmentsStoreProvider, fileUploaderProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build an uploader without going through
   * the providers.
   */
  public static AttachmentUploader newInstance(Context context,
      SupportRepositoryProvider supportRepositoryProvider, CoroutineDispatchers dispatchers,
      AttachmentsStore attachmentsStore, FileUploader fileUploader) {
    return new AttachmentUploader(context, supportRepositoryProvider, dispatchers, attachmentsStore, fileUploader);
  }
}

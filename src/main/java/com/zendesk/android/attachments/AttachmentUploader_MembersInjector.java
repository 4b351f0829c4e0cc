/*
 * Dagger members injector that sets the package-visible attachmentProvider field of an
 * AttachmentUploader from a Provider; injectMembers fetches an instance and hands it to the static
 * setter.
 */
package com.zendesk.android.attachments;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.AttachmentProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AttachmentUploader_MembersInjector
    implements MembersInjector<AttachmentUploader> {
  private final Provider<AttachmentProvider> attachmentProvider;

  public AttachmentUploader_MembersInjector(Provider<AttachmentProvider> attachmentProvider) {
    this.attachmentProvider = attachmentProvider;
  }

  public static MembersInjector<AttachmentUploader> create(
      Provider<AttachmentProvider> attachmentProvider) {
    return new AttachmentUploader_MembersInjector(attachmentProvider);
  }

  @Override
  public void injectMembers(AttachmentUploader instance) {
    // get() is called on every injection, so whether uploaders share a provider instance depends
    // on the scope of the binding behind the Provider.
    injectAttachmentProvider(instance, attachmentProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.attachments.AttachmentUploader.attachmentProvider")
  public static void injectAttachmentProvider(AttachmentUploader instance,
      AttachmentProvider attachmentProvider) {
    instance.attachmentProvider = attachmentProvider;
  }
}

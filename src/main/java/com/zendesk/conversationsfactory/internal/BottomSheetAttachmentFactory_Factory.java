/*
 * Builds BottomSheetAttachmentFactory objects for Dagger from one attachment type resolver
 * provider, which is read afresh on each get() and passed to newInstance.
 */
package com.zendesk.conversationsfactory.internal;

import com.zendesk.conversationsfactory.AttachmentTypeResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomSheetAttachmentFactory_Factory
    implements Factory<BottomSheetAttachmentFactory> {
  private final Provider<AttachmentTypeResolver> attachmentTypeResolverProvider;

  public BottomSheetAttachmentFactory_Factory(
      Provider<AttachmentTypeResolver> attachmentTypeResolverProvider) {
    this.attachmentTypeResolverProvider = attachmentTypeResolverProvider;
  }

  @Override
  public BottomSheetAttachmentFactory get() {
    // Each call constructs a new BottomSheetAttachmentFactory; no result is cached here.
    return newInstance(attachmentTypeResolverProvider.get());
  }

  public static BottomSheetAttachmentFactory_Factory create(
      Provider<AttachmentTypeResolver> attachmentTypeResolverProvider) {
    return new BottomSheetAttachmentFactory_Factory(attachmentTypeResolverProvider);
  }

  public static BottomSheetAttachmentFactory newInstance(
      AttachmentTypeResolver attachmentTypeResolver) {
    return new BottomSheetAttachmentFactory(attachmentTypeResolver);
  }
}

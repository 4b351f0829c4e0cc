/*
 * Builds OpenAttachmentActionResolver objects for Dagger, each given the AttachmentTypeResolver
 * that the held provider returns when get() runs; newInstance() takes the resolver directly for
 * callers that already hold one.
 */
package com.zendesk.conversationsfactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenAttachmentActionResolver_Factory implements Factory<OpenAttachmentActionResolver> {
  private final Provider<AttachmentTypeResolver> attachmentTypeResolverProvider;

  public OpenAttachmentActionResolver_Factory(Provider<AttachmentTypeResolver> attachmentTypeResolverProvider) {
    this.attachmentTypeResolverProvider = attachmentTypeResolverProvider;
  }

  @Override
  public OpenAttachmentActionResolver get() {
    return newInstance(attachmentTypeResolverProvider.get());
  }

  /**
   * Returns a new factory on each call because the provider differs per caller, unlike the cached
   * no-argument factories.
   */
  public static OpenAttachmentActionResolver_Factory create(Provider<AttachmentTypeResolver> attachmentTypeResolverProvider) {
    return new OpenAttachmentActionResolver_Factory(attachmentTypeResolverProvider);
  }

  public static OpenAttachmentActionResolver newInstance(AttachmentTypeResolver attachmentTypeResolver) {
    return new OpenAttachmentActionResolver(attachmentTypeResolver);
  }
}

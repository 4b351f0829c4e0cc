/*
 * Produces AttachmentsConfigFactory objects, each built around a MimeTypeResolver drawn from the
 * injected provider at get time. When that provider is MimeTypeResolver_Factory, each config
 * factory receives its own new resolver.
 */
package com.zendesk.ticketdetails.internal.model.attachements;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentsConfigFactory_Factory implements Factory<AttachmentsConfigFactory> {
  private final Provider<MimeTypeResolver> mimeTypeResolverProvider;

  public AttachmentsConfigFactory_Factory(Provider<MimeTypeResolver> mimeTypeResolverProvider) {
    this.mimeTypeResolverProvider = mimeTypeResolverProvider;
  }

  @Override
  public AttachmentsConfigFactory get() {
    return newInstance(mimeTypeResolverProvider.get());
  }

  public static AttachmentsConfigFactory_Factory create(
      Provider<MimeTypeResolver> mimeTypeResolverProvider) {
    return new AttachmentsConfigFactory_Factory(mimeTypeResolverProvider);
  }

  /**
   * Direct construction path that get uses once the resolver is in hand.
   */
  public static AttachmentsConfigFactory newInstance(MimeTypeResolver mimeTypeResolver) {
    return new AttachmentsConfigFactory(mimeTypeResolver);
  }
}

/*
 * Supplies DraftsFactory instances to Dagger. Each get call resolves the stored MimeTypeResolver
 * provider and hands the result to the DraftsFactory constructor through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit.update;

import com.zendesk.ticketdetails.internal.model.attachements.MimeTypeResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DraftsFactory_Factory implements Factory<DraftsFactory> {
  private final Provider<MimeTypeResolver> mimeTypeResolverProvider;

  public DraftsFactory_Factory(Provider<MimeTypeResolver> mimeTypeResolverProvider) {
    this.mimeTypeResolverProvider = mimeTypeResolverProvider;
  }

  @Override
  public DraftsFactory get() {
    // Nothing is cached here, so each call builds a new DraftsFactory. Any sharing of the resolver
    // comes from the provider's own binding.
    return newInstance(mimeTypeResolverProvider.get());
  }

  public static DraftsFactory_Factory create(
      Provider<MimeTypeResolver> mimeTypeResolverProvider) {
    return new DraftsFactory_Factory(mimeTypeResolverProvider);
  }

  public static DraftsFactory newInstance(MimeTypeResolver mimeTypeResolver) {
    return new DraftsFactory(mimeTypeResolver);
  }
}

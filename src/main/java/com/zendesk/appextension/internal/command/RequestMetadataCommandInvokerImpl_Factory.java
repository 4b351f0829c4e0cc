/*
 * Supplies RequestMetadataCommandInvokerImpl objects to Dagger. get resolves the installation
 * provider and the metadata response mapper from their providers and hands both to newInstance,
 * which calls the constructor. The static create method builds the factory from the two providers,
 * and every path keeps the installation-then-mapper argument order that the constructor expects.
 */
package com.zendesk.appextension.internal.command;

import com.zendesk.appextension.internal.mapper.MetadataResponseMapper;
import com.zendesk.appextension.provider.AppExtensionInstallationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestMetadataCommandInvokerImpl_Factory implements Factory<RequestMetadataCommandInvokerImpl> {
  /**
   * Kept as an unresolved provider so the dependency is fetched at each get rather than when the
   * factory is built.
   */
  private final Provider<AppExtensionInstallationProvider> appExtensionInstallationProvider;

  private final Provider<MetadataResponseMapper> metadataResponseMapperProvider;

  public RequestMetadataCommandInvokerImpl_Factory(
      Provider<AppExtensionInstallationProvider> appExtensionInstallationProvider,
      Provider<MetadataResponseMapper> metadataResponseMapperProvider) {
    this.appExtensionInstallationProvider = appExtensionInstallationProvider;
    this.metadataResponseMapperProvider = metadataResponseMapperProvider;
  }

  @Override
  public RequestMetadataCommandInvokerImpl get() {
    // Both providers are resolved in order on each call and a new invoker is built, so any reuse
    // of the dependencies depends on what the providers return.
    return newInstance(appExtensionInstallationProvider.get(), metadataResponseMapperProvider.get());
  }

  public static RequestMetadataCommandInvokerImpl_Factory create(
      Provider<AppExtensionInstallationProvider> appExtensionInstallationProvider,
      Provider<MetadataResponseMapper> metadataResponseMapperProvider) {
    return new RequestMetadataCommandInvokerImpl_Factory(appExtensionInstallationProvider, metadataResponseMapperProvider);
  }

  public static RequestMetadataCommandInvokerImpl newInstance(
      AppExtensionInstallationProvider appExtensionInstallationProvider,
      MetadataResponseMapper metadataResponseMapper) {
    return new RequestMetadataCommandInvokerImpl(appExtensionInstallationProvider, metadataResponseMapper);
  }
}

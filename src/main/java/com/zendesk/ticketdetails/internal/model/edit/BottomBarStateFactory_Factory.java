/*
 * Supplies BottomBarStateFactory instances assembled from five collaborators: a file size
 * formatter, an unsaved-changes checker, a computed-permissions resolver, a
 * response-channel-enabled resolver and remote config. The five providers are kept from
 * construction. get() resolves each of them in that order and constructs a new
 * BottomBarStateFactory, and newInstance() offers the same construction from ready values.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.conversationsfactory.FileSizeFormatter;
import com.zendesk.ticketdetails.internal.model.edit.unsaved.UnsavedChangesChecker;
import com.zendesk.ticketdetails.internal.model.permisssions.ComputedPermissionsResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomBarStateFactory_Factory implements Factory<BottomBarStateFactory> {
  private final Provider<FileSizeFormatter> fileSizeFormatterProvider;

  private final Provider<UnsavedChangesChecker> unsavedChangesCheckerProvider;

  private final Provider<ComputedPermissionsResolver> computedPermissionsResolverProvider;

  /**
   * ResponseChannelEnabledResolver comes from this same package, unlike the other four
   * dependencies, which are imported from other packages.
   */
  private final Provider<ResponseChannelEnabledResolver> responseChannelEnabledResolverProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public BottomBarStateFactory_Factory(Provider<FileSizeFormatter> fileSizeFormatterProvider,
      Provider<UnsavedChangesChecker> unsavedChangesCheckerProvider,
      Provider<ComputedPermissionsResolver> computedPermissionsResolverProvider,
      Provider<ResponseChannelEnabledResolver> responseChannelEnabledResolverProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    // Only stores references, so none of the five dependencies is built until get() runs.
    this.fileSizeFormatterProvider = fileSizeFormatterProvider;
    this.unsavedChangesCheckerProvider = unsavedChangesCheckerProvider;
    this.computedPermissionsResolverProvider = computedPermissionsResolverProvider;
    this.responseChannelEnabledResolverProvider = responseChannelEnabledResolverProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BottomBarStateFactory get() {
    // Arguments are evaluated left to right, so the file size formatter is resolved first and
    // remote config last. An exception from any provider stops the chain, and no
    // BottomBarStateFactory is created.
    return newInstance(fileSizeFormatterProvider.get(), unsavedChangesCheckerProvider.get(), computedPermissionsResolverProvider.get(), responseChannelEnabledResolverProvider.get(), remoteConfigProvider.get());
  }

  public static BottomBarStateFactory_Factory create(
      Provider<FileSizeFormatter> fileSizeFormatterProvider,
      Provider<UnsavedChangesChecker> unsavedChangesCheckerProvider,
      Provider<ComputedPermissionsResolver> computedPermissionsResolverProvider,
      Provider<ResponseChannelEnabledResolver> responseChannelEnabledResolverProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new BottomBarStateFactory_Factory(fileSizeFormatterProvider, unsavedChangesCheckerProvider, computedPermissionsResolverProvider, responseChannelEnabledResolverProvider, remoteConfigProvider);
  }

  /**
   * Parameter order must match the BottomBarStateFactory constructor. Every parameter here has a
   * distinct type, so a misordering fails to compile rather than silently swapping values.
   */
  public static BottomBarStateFactory newInstance(FileSizeFormatter fileSizeFormatter,
      UnsavedChangesChecker unsavedChangesChecker,
      ComputedPermissionsResolver computedPermissionsResolver,
      ResponseChannelEnabledResolver responseChannelEnabledResolver, RemoteConfig remoteConfig) {
    return new BottomBarStateFactory(fileSizeFormatter, unsavedChangesChecker, computedPermissionsResolver, responseChannelEnabledResolver, remoteConfig);
  }
}

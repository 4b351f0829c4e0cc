/*
 * Builds ApplyCommentHandler instances from Providers of SupportRepositoryProvider,
 * MacroViewModelInput and RemoteConfig. Construction stores the three providers; get() resolves
 * them in that order and hands the values to newInstance, which calls the handler constructor.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import com.zendesk.base.remoteconfig.RemoteConfig;
import com.zendesk.repository.SupportRepositoryProvider;
import com.zendesk.ticketdetails.internal.macros.MacroViewModelInput;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyCommentHandler_Factory implements Factory<ApplyCommentHandler> {
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  private final Provider<MacroViewModelInput> inputProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ApplyCommentHandler_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<MacroViewModelInput> inputProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.inputProvider = inputProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ApplyCommentHandler get() {
    // Each call re-queries all three providers and constructs a fresh handler, so the factory
    // itself holds no handler state between calls.
    return newInstance(supportRepositoryProvider.get(), inputProvider.get(), remoteConfigProvider.get());
  }

  public static ApplyCommentHandler_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider,
      Provider<MacroViewModelInput> inputProvider, Provider<RemoteConfig> remoteConfigProvider) {
    // Unlike the dependency-free factories in this package, create() allocates a new factory per
    // call because it captures the given providers.
    return new ApplyCommentHandler_Factory(supportRepositoryProvider, inputProvider, remoteConfigProvider);
  }

  public static ApplyCommentHandler newInstance(
      SupportRepositoryProvider supportRepositoryProvider, MacroViewModelInput input,
      RemoteConfig remoteConfig) {
    return new ApplyCommentHandler(supportRepositoryProvider, input, remoteConfig);
  }
}

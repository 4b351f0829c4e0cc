/*
 * Creates MentionsProvider objects backed by a SupportRepositoryProvider, which get fetches from
 * the stored provider on each call before constructing a new MentionsProvider.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions;

import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MentionsProvider_Factory implements Factory<MentionsProvider> {
  /**
   * Two provider layers: get on this field yields the SupportRepositoryProvider itself, which is
   * passed unchanged to the MentionsProvider constructor.
   */
  private final Provider<SupportRepositoryProvider> supportRepositoryProvider;

  public MentionsProvider_Factory(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public MentionsProvider get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static MentionsProvider_Factory create(
      Provider<SupportRepositoryProvider> supportRepositoryProvider) {
    return new MentionsProvider_Factory(supportRepositoryProvider);
  }

  public static MentionsProvider newInstance(SupportRepositoryProvider supportRepositoryProvider) {
    return new MentionsProvider(supportRepositoryProvider);
  }
}

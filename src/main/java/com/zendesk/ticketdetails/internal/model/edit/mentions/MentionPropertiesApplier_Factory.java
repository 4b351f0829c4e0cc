/*
 * Produces MentionPropertiesApplier objects, pulling a MentionsChangesFactory from the stored
 * provider on every get and passing it to the applier's constructor through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MentionPropertiesApplier_Factory implements Factory<MentionPropertiesApplier> {
  private final Provider<MentionsChangesFactory> changesFactoryProvider;

  public MentionPropertiesApplier_Factory(
      Provider<MentionsChangesFactory> changesFactoryProvider) {
    this.changesFactoryProvider = changesFactoryProvider;
  }

  @Override
  public MentionPropertiesApplier get() {
    return newInstance(changesFactoryProvider.get());
  }

  public static MentionPropertiesApplier_Factory create(
      Provider<MentionsChangesFactory> changesFactoryProvider) {
    return new MentionPropertiesApplier_Factory(changesFactoryProvider);
  }

  /**
   * Constructs a new applier directly from the given changes factory, with no provider involved,
   * for callers that already hold one.
   */
  public static MentionPropertiesApplier newInstance(MentionsChangesFactory changesFactory) {
    return new MentionPropertiesApplier(changesFactory);
  }
}

/*
 * Supplies OptionsMenuStateFactory objects to Dagger: get() reads the CurrentUserIdProvider from
 * its provider and passes it to the constructor through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.base.CurrentUserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionsMenuStateFactory_Factory implements Factory<OptionsMenuStateFactory> {
  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  public OptionsMenuStateFactory_Factory(Provider<CurrentUserIdProvider> currentUserIdProvider) {
    this.currentUserIdProvider = currentUserIdProvider;
  }

  @Override
  public OptionsMenuStateFactory get() {
    // No user id is read here, because the built object receives the CurrentUserIdProvider itself,
    // and each call builds a new OptionsMenuStateFactory.
    return newInstance(currentUserIdProvider.get());
  }

  public static OptionsMenuStateFactory_Factory create(
      Provider<CurrentUserIdProvider> currentUserIdProvider) {
    return new OptionsMenuStateFactory_Factory(currentUserIdProvider);
  }

  public static OptionsMenuStateFactory newInstance(CurrentUserIdProvider currentUserIdProvider) {
    return new OptionsMenuStateFactory(currentUserIdProvider);
  }
}

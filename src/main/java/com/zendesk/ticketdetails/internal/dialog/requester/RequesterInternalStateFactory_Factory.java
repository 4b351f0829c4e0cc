/*
 * Builds RequesterInternalStateFactory for Dagger, handing it a UsersProvider drawn from the
 * stored provider.
 */
package com.zendesk.ticketdetails.internal.dialog.requester;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequesterInternalStateFactory_Factory implements Factory<RequesterInternalStateFactory> {
  private final Provider<UsersProvider> usersProvider;

  public RequesterInternalStateFactory_Factory(Provider<UsersProvider> usersProvider) {
    this.usersProvider = usersProvider;
  }

  @Override
  public RequesterInternalStateFactory get() {
    // UsersProvider here resolves to the requester package's own class, not the one in
    // data.providers. Nothing is imported for it and the two share a simple name, so the
    // same-package class wins.
    return newInstance(usersProvider.get());
  }

  public static RequesterInternalStateFactory_Factory create(
      Provider<UsersProvider> usersProvider) {
    return new RequesterInternalStateFactory_Factory(usersProvider);
  }

  public static RequesterInternalStateFactory newInstance(UsersProvider users) {
    return new RequesterInternalStateFactory(users);
  }
}

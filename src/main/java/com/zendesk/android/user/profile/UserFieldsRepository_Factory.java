/*
 * Dagger factory that builds a UserFieldsRepository around a UserProvider, fetching that
 * provider's value on each get() call. newInstance skips the provider when the caller already
 * holds a UserProvider.
 */
package com.zendesk.android.user.profile;

import com.zendesk.api2.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserFieldsRepository_Factory implements Factory<UserFieldsRepository> {
  private final Provider<UserProvider> userProvider;

  public UserFieldsRepository_Factory(Provider<UserProvider> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public UserFieldsRepository get() {
    return newInstance(userProvider.get());
  }

  /**
   * Returns a new factory per call, unlike the holder-based factories above that take no
   * providers.
   */
  public static UserFieldsRepository_Factory create(Provider<UserProvider> userProvider) {
    return new UserFieldsRepository_Factory(userProvider);
  }

  public static UserFieldsRepository newInstance(UserProvider userProvider) {
    return new UserFieldsRepository(userProvider);
  }
}

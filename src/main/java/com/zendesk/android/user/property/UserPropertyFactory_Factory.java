/*
 * Supplies UserPropertyFactory objects by combining a regular-field factory with a
 * custom-user-fields factory. The constructor and create only keep the two providers. get resolves
 * both and passes them to newInstance, which runs the UserPropertyFactory constructor.
 */
package com.zendesk.android.user.property;

import com.zendesk.android.user.property.custom.UserPropertyFromCustomUserFieldsFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPropertyFactory_Factory implements Factory<UserPropertyFactory> {
  private final Provider<UserPropertyRegularFactory> userPropertyRegularFactoryProvider;

  private final Provider<UserPropertyFromCustomUserFieldsFactory> userPropertyFromCustomUserFactoryProvider;

  public UserPropertyFactory_Factory(
      Provider<UserPropertyRegularFactory> userPropertyRegularFactoryProvider,
      Provider<UserPropertyFromCustomUserFieldsFactory> userPropertyFromCustomUserFactoryProvider) {
    this.userPropertyRegularFactoryProvider = userPropertyRegularFactoryProvider;
    this.userPropertyFromCustomUserFactoryProvider = userPropertyFromCustomUserFactoryProvider;
  }

  @Override
  public UserPropertyFactory get() {
    // Resolves the regular factory before the custom one on every call, and returns a fresh
    // UserPropertyFactory each time.
    return newInstance(userPropertyRegularFactoryProvider.get(), userPropertyFromCustomUserFactoryProvider.get());
  }

  public static UserPropertyFactory_Factory create(
      Provider<UserPropertyRegularFactory> userPropertyRegularFactoryProvider,
      Provider<UserPropertyFromCustomUserFieldsFactory> userPropertyFromCustomUserFactoryProvider) {
    return new UserPropertyFactory_Factory(userPropertyRegularFactoryProvider, userPropertyFromCustomUserFactoryProvider);
  }

  /**
   * Takes the regular factory first and the custom one second, matching the UserPropertyFactory
   * constructor.
   */
  public static UserPropertyFactory newInstance(UserPropertyRegularFactory userPropertyRegularFactory,
      UserPropertyFromCustomUserFieldsFactory userPropertyFromCustomUserFactory) {
    return new UserPropertyFactory(userPropertyRegularFactory, userPropertyFromCustomUserFactory);
  }
}

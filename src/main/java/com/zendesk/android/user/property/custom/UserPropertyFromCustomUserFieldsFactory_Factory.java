/*
 * Builds UserPropertyFromCustomUserFieldsFactory objects, whose only dependency is the
 * UserPropertyDisplayValueResolver from the parent package. The resolver's provider is held from
 * construction and resolved inside get. get passes the resolver to newInstance and returns a new
 * factory each time.
 */
package com.zendesk.android.user.property.custom;

import com.zendesk.android.user.property.UserPropertyDisplayValueResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPropertyFromCustomUserFieldsFactory_Factory implements Factory<UserPropertyFromCustomUserFieldsFactory> {
  private final Provider<UserPropertyDisplayValueResolver> userPropertyDisplayValueResolverProvider;

  public UserPropertyFromCustomUserFieldsFactory_Factory(
      Provider<UserPropertyDisplayValueResolver> userPropertyDisplayValueResolverProvider) {
    this.userPropertyDisplayValueResolverProvider = userPropertyDisplayValueResolverProvider;
  }

  @Override
  public UserPropertyFromCustomUserFieldsFactory get() {
    // Resolving here instead of in the constructor delays creating the resolver until a factory is
    // actually requested.
    return newInstance(userPropertyDisplayValueResolverProvider.get());
  }

  public static UserPropertyFromCustomUserFieldsFactory_Factory create(
      Provider<UserPropertyDisplayValueResolver> userPropertyDisplayValueResolverProvider) {
    return new UserPropertyFromCustomUserFieldsFactory_Factory(userPropertyDisplayValueResolverProvider);
  }

  /**
   * Wraps the constructor so that callers with a resolver already in hand can skip the provider.
   */
  public static UserPropertyFromCustomUserFieldsFactory newInstance(
      UserPropertyDisplayValueResolver userPropertyDisplayValueResolver) {
    return new UserPropertyFromCustomUserFieldsFactory(userPropertyDisplayValueResolver);
  }
}

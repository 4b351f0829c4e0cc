/*
 * Assembles UserPropertyRegularFactory objects from five dependencies: resources, account
 * utilities, an id generator, the display value resolver and the identity factory. The constructor
 * and create only store providers. get resolves each provider and passes the values through
 * newInstance to the UserPropertyRegularFactory constructor. The identity factory also takes a
 * display value resolver, so the resolver provider's scope decides whether the two share one
 * instance.
 */
package com.zendesk.android.user.property;

import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.util.AccountUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserPropertyRegularFactory_Factory implements Factory<UserPropertyRegularFactory> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<UserPropertyRegularIdGenerator> idGeneratorProvider;

  private final Provider<UserPropertyDisplayValueResolver> displayValueResolverProvider;

  private final Provider<UserPropertyIdentityFactory> identityFactoryProvider;

  public UserPropertyRegularFactory_Factory(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<UserPropertyRegularIdGenerator> idGeneratorProvider,
      Provider<UserPropertyDisplayValueResolver> displayValueResolverProvider,
      Provider<UserPropertyIdentityFactory> identityFactoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.idGeneratorProvider = idGeneratorProvider;
    this.displayValueResolverProvider = displayValueResolverProvider;
    this.identityFactoryProvider = identityFactoryProvider;
  }

  @Override
  public UserPropertyRegularFactory get() {
    // Resolves the providers in parameter order on every call; no result is kept between calls.
    return newInstance(resourcesProvider.get(), accountUtilProvider.get(), idGeneratorProvider.get(), displayValueResolverProvider.get(), identityFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new wrapper around the same five
   * providers.
   */
  public static UserPropertyRegularFactory_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AccountUtil> accountUtilProvider,
      Provider<UserPropertyRegularIdGenerator> idGeneratorProvider,
      Provider<UserPropertyDisplayValueResolver> displayValueResolverProvider,
      Provider<UserPropertyIdentityFactory> identityFactoryProvider) {
    return new UserPropertyRegularFactory_Factory(resourcesProvider, accountUtilProvider, idGeneratorProvider, displayValueResolverProvider, identityFactoryProvider);
  }

  /**
   * For callers that already hold every dependency. The argument order must follow the
   * UserPropertyRegularFactory constructor, which get relies on through this method.
   */
  public static UserPropertyRegularFactory newInstance(ResourcesProvider resourcesProvider,
      AccountUtil accountUtil, UserPropertyRegularIdGenerator idGenerator,
      UserPropertyDisplayValueResolver displayValueResolver,
      UserPropertyIdentityFactory identityFactory) {
    return new UserPropertyRegularFactory(resourcesProvider, accountUtil, idGenerator, displayValueResolver, identityFactory);
  }
}

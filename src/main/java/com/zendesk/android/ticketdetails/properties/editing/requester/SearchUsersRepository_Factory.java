/*
 * Builds SearchUsersRepository from a user cache, a user provider, a PhoneNumberNormalizer and
 * coroutine dispatchers. get() resolves all four providers in constructor order and passes them to
 * newInstance. The normalizer itself comes from PhoneNumberNormalizer_Factory, built from a
 * SearchInputClassifier. This repository is in turn consumed by EditRequesterViewModel_Factory.
 * The dispatchers are supplied rather than chosen here, so any dispatcher choice comes from the
 * bound CoroutineDispatchers, not from this class.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester;

import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchUsersRepository_Factory implements Factory<SearchUsersRepository> {
  private final Provider<UserCache> userCacheProvider;

  /**
   * Despite its name, this field holds a Provider of UserProvider; get() calls userProvider.get()
   * to obtain the UserProvider itself.
   */
  private final Provider<UserProvider> userProvider;

  private final Provider<PhoneNumberNormalizer> phoneNumberNormalizerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public SearchUsersRepository_Factory(Provider<UserCache> userCacheProvider,
      Provider<UserProvider> userProvider,
      Provider<PhoneNumberNormalizer> phoneNumberNormalizerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userProvider = userProvider;
    this.phoneNumberNormalizerProvider = phoneNumberNormalizerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SearchUsersRepository get() {
    return newInstance(userCacheProvider.get(), userProvider.get(), phoneNumberNormalizerProvider.get(), dispatchersProvider.get());
  }

  public static SearchUsersRepository_Factory create(Provider<UserCache> userCacheProvider,
      Provider<UserProvider> userProvider,
      Provider<PhoneNumberNormalizer> phoneNumberNormalizerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SearchUsersRepository_Factory(userCacheProvider, userProvider, phoneNumberNormalizerProvider, dispatchersProvider);
  }

  public static SearchUsersRepository newInstance(UserCache userCache, UserProvider userProvider,
      PhoneNumberNormalizer phoneNumberNormalizer, CoroutineDispatchers dispatchers) {
    return new SearchUsersRepository(userCache, userProvider, phoneNumberNormalizer, dispatchers);
  }
}

/*
 * Builds UserFieldsPrerequisite objects from five providers: user fields cache, preferences, user
 * fields repository, support repository provider and scheduler provider. get resolves every
 * provider at call time and passes the values to newInstance in a fixed order that must match the
 * UserFieldsPrerequisite constructor. create wraps the public constructor. Nothing is cached here,
 * so every get returns a new object.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.UserFieldsCache;
import com.zendesk.android.rx.SchedulerProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.user.profile.UserFieldsRepository;
import com.zendesk.repository.SupportRepositoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserFieldsPrerequisite_Factory implements Factory<UserFieldsPrerequisite> {
  private final Provider<UserFieldsCache> userFieldsCacheProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  private final Provider<UserFieldsRepository> userFieldsRepositoryProvider;

  /**
   * Holds a Provider of SupportRepositoryProvider; the name leaves out "support", so it is easy to
   * confuse with schedulerProvider.
   */
  private final Provider<SupportRepositoryProvider> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UserFieldsPrerequisite_Factory(
      Provider<UserFieldsCache> userFieldsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<UserFieldsRepository> userFieldsRepositoryProvider,
      Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.userFieldsCacheProvider = userFieldsCacheProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
    this.userFieldsRepositoryProvider = userFieldsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserFieldsPrerequisite get() {
    // All five providers are asked for a value on each call, so a provider that makes new values
    // gives each instance its own dependencies.
    return newInstance(userFieldsCacheProvider.get(), preferencesProxyProvider.get(), userFieldsRepositoryProvider.get(), repositoryProvider.get(), schedulerProvider.get());
  }

  public static UserFieldsPrerequisite_Factory create(
      Provider<UserFieldsCache> userFieldsCacheProvider,
      Provider<PreferencesProxy> preferencesProxyProvider,
      Provider<UserFieldsRepository> userFieldsRepositoryProvider,
      Provider<SupportRepositoryProvider> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserFieldsPrerequisite_Factory(userFieldsCacheProvider, preferencesProxyProvider, userFieldsRepositoryProvider, repositoryProvider, schedulerProvider);
  }

  /**
   * Arguments are positional, but all five have different types, so a mismatch with the
   * constructor fails to compile instead of silently swapping values.
   */
  public static UserFieldsPrerequisite newInstance(UserFieldsCache userFieldsCache,
      PreferencesProxy preferencesProxy, UserFieldsRepository userFieldsRepository,
      SupportRepositoryProvider repositoryProvider, SchedulerProvider schedulerProvider) {
    return new UserFieldsPrerequisite(userFieldsCache, preferencesProxy, userFieldsRepository, repositoryProvider, schedulerProvider);
  }
}

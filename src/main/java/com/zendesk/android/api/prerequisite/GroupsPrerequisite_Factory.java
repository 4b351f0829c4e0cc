/*
 * Builds GroupsPrerequisite objects for Dagger. The three providers are stored at construction,
 * and each get() reads a value from every provider and passes them to the constructor in this
 * order: user cache, user provider, preferences proxy.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsPrerequisite_Factory implements Factory<GroupsPrerequisite> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<PreferencesProxy> preferencesProxyProvider;

  public GroupsPrerequisite_Factory(Provider<UserCache> userCacheProvider,
      Provider<UserProvider> userProvider, Provider<PreferencesProxy> preferencesProxyProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userProvider = userProvider;
    this.preferencesProxyProvider = preferencesProxyProvider;
  }

  @Override
  public GroupsPrerequisite get() {
    // Nothing is cached here, so every call builds a new GroupsPrerequisite from whatever the
    // providers return at that moment.
    return newInstance(userCacheProvider.get(), userProvider.get(), preferencesProxyProvider.get());
  }

  public static GroupsPrerequisite_Factory create(Provider<UserCache> userCacheProvider,
      Provider<UserProvider> userProvider, Provider<PreferencesProxy> preferencesProxyProvider) {
    return new GroupsPrerequisite_Factory(userCacheProvider, userProvider, preferencesProxyProvider);
  }

  // Lets a caller that already holds the three dependencies build the object directly, without
  // going through providers.
  public static GroupsPrerequisite newInstance(UserCache userCache, UserProvider userProvider,
      PreferencesProxy preferencesProxy) {
    return new GroupsPrerequisite(userCache, userProvider, preferencesProxy);
  }
}

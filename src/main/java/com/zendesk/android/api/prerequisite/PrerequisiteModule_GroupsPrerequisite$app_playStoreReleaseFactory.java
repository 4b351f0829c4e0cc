/*
 * Injection factory that hands a user cache, a user provider and a preferences proxy, in that
 * declared order, to a new GroupsPrerequisite on every request. get() draws the three from their
 * providers, and the static method accepts them already built. No instance is kept between calls.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the groups Prerequisite (GroupsPrerequisite) from a UserCache, the UserProvider and
 * stored preferences.
 */
public final class PrerequisiteModule_GroupsPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  /**
   * Stored unresolved, so the user cache is requested only when get() runs, with the user provider
   * and preferences following in that order.
   */
  private final Provider<UserCache> cacheProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  public PrerequisiteModule_GroupsPrerequisite$app_playStoreReleaseFactory(
      PrerequisiteModule module,
      Provider<UserCache> cacheProvider,
      Provider<UserProvider> userProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.userProvider = userProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prerequisite get() {
    // All three providers are read on each get(), in argument order.
    return Preconditions.checkNotNull(
        new GroupsPrerequisite(cacheProvider.get(), userProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, holding the same providers.
   */
  public static PrerequisiteModule_GroupsPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module,
      Provider<UserCache> cacheProvider,
      Provider<UserProvider> userProvider,
      Provider<PreferencesProxy> preferencesProvider) {
    return new PrerequisiteModule_GroupsPrerequisite$app_playStoreReleaseFactory(
        module, cacheProvider, userProvider, preferencesProvider);
  }

  /**
   * Direct path with the same argument order as get(). Two calls return two distinct
   * GroupsPrerequisite objects.
   */
  public static Prerequisite groupsPrerequisite$app_playStoreRelease(
      PrerequisiteModule instance,
      UserCache cache,
      UserProvider userProvider,
      PreferencesProxy preferencesProxy) {
    return Preconditions.checkNotNull(
        new GroupsPrerequisite(cache, userProvider, preferencesProxy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

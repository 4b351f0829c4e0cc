/*
 * Builds a TwitterAccountsPrerequisite for the dependency graph from a Twitter accounts cache, a
 * channel provider and a preferences proxy. create only stores the module and the three Providers,
 * so nothing is resolved until get() is called. Each get() pulls fresh instances and hands them to
 * the static helper, which constructs the prerequisite and checks it for null.
 */
package com.zendesk.android.api.prerequisite;

import com.zendesk.android.api.prerequisite.cache.TwitterAccountsCache;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.provider.ChannelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrerequisiteModule_TwitterAccountsPrerequisite$app_playStoreReleaseFactory implements Factory<Prerequisite> {
  private final PrerequisiteModule module;

  private final Provider<TwitterAccountsCache> cacheProvider;

  /**
   * Supplies the ChannelProvider that the prerequisite asks for monitored Twitter handles when no
   * list is saved or a refresh is forced.
   */
  private final Provider<ChannelProvider> providerProvider;

  private final Provider<PreferencesProxy> preferencesProvider;

  public PrerequisiteModule_TwitterAccountsPrerequisite$app_playStoreReleaseFactory(
      PrerequisiteModule module, Provider<TwitterAccountsCache> cacheProvider,
      Provider<ChannelProvider> providerProvider, Provider<PreferencesProxy> preferencesProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.providerProvider = providerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Prerequisite get() {
    // The factory takes the cache, then the channel provider, then preferences. This differs from
    // the TwitterAccountsPrerequisite constructor, which takes the provider first.
    return twitterAccountsPrerequisite$app_playStoreRelease(module, cacheProvider.get(), providerProvider.get(), preferencesProvider.get());
  }

  public static PrerequisiteModule_TwitterAccountsPrerequisite$app_playStoreReleaseFactory create(
      PrerequisiteModule module, Provider<TwitterAccountsCache> cacheProvider,
      Provider<ChannelProvider> providerProvider, Provider<PreferencesProxy> preferencesProvider) {
    return new PrerequisiteModule_TwitterAccountsPrerequisite$app_playStoreReleaseFactory(module, cacheProvider, providerProvider, preferencesProvider);
  }

  public static Prerequisite twitterAccountsPrerequisite$app_playStoreRelease(
      PrerequisiteModule instance, TwitterAccountsCache cache, ChannelProvider provider,
      PreferencesProxy preferencesProxy) {
    // The arguments are reordered to provider, cache, preferences for the constructor, and
    // checkNotNull returns the new object unchanged, since new never yields null.
    return Preconditions.checkNotNull(new TwitterAccountsPrerequisite(provider, cache, preferencesProxy), "Cannot return null from a non-@Nullable @Provides method");
  }
}

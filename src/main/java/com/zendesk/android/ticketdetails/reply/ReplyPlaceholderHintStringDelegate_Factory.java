/*
 * Dagger factory that builds ReplyPlaceholderHintStringDelegate from three providers: resources,
 * crash info and the user cache. Each get call asks every provider for a current value and
 * constructs a new delegate, with no caching of its own. create wraps the providers in a factory,
 * and newInstance calls the constructor directly for callers that already hold the dependencies.
 */
package com.zendesk.android.ticketdetails.reply;

import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.util.CrashInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReplyPlaceholderHintStringDelegate_Factory implements Factory<ReplyPlaceholderHintStringDelegate> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CrashInfo> crashInfoProvider;

  private final Provider<UserCache> userCacheProvider;

  public ReplyPlaceholderHintStringDelegate_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<CrashInfo> crashInfoProvider, Provider<UserCache> userCacheProvider) {
    this.resourcesProvider = resourcesProvider;
    this.crashInfoProvider = crashInfoProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public ReplyPlaceholderHintStringDelegate get() {
    // The providers are read in constructor order on every call.
    return newInstance(resourcesProvider.get(), crashInfoProvider.get(), userCacheProvider.get());
  }

  public static ReplyPlaceholderHintStringDelegate_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<CrashInfo> crashInfoProvider,
      Provider<UserCache> userCacheProvider) {
    return new ReplyPlaceholderHintStringDelegate_Factory(resourcesProvider, crashInfoProvider, userCacheProvider);
  }

  public static ReplyPlaceholderHintStringDelegate newInstance(ResourcesProvider resourcesProvider,
      CrashInfo crashInfo, UserCache userCache) {
    return new ReplyPlaceholderHintStringDelegate(resourcesProvider, crashInfo, userCache);
  }
}

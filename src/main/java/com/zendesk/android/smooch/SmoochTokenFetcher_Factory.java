/*
 * Creates SmoochTokenFetcher objects for Dagger from a single SunCoProvider provider. get()
 * resolves that provider on each call and passes the result to newInstance, which calls the
 * fetcher's constructor. create wraps a provider in a new factory.
 */
package com.zendesk.android.smooch;

import com.zendesk.api2.provider.SunCoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmoochTokenFetcher_Factory implements Factory<SmoochTokenFetcher> {
  private final Provider<SunCoProvider> sunCoProvider;

  public SmoochTokenFetcher_Factory(Provider<SunCoProvider> sunCoProvider) {
    this.sunCoProvider = sunCoProvider;
  }

  @Override
  public SmoochTokenFetcher get() {
    return newInstance(sunCoProvider.get());
  }

  public static SmoochTokenFetcher_Factory create(Provider<SunCoProvider> sunCoProvider) {
    return new SmoochTokenFetcher_Factory(sunCoProvider);
  }

  public static SmoochTokenFetcher newInstance(SunCoProvider sunCoProvider) {
    return new SmoochTokenFetcher(sunCoProvider);
  }
}

/*
 * Builds AwmsPreferences objects for Dagger from a SharedPreferences store and a
 * CoroutineDispatchers set. create and the constructor keep the two providers. get() resolves both
 * when called, shared preferences first. newInstance then forwards them to the AwmsPreferences
 * constructor, so each get() yields a new instance.
 */
package com.zendesk.android.gcm;

import android.content.SharedPreferences;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AwmsPreferences_Factory implements Factory<AwmsPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AwmsPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public AwmsPreferences get() {
    // If a provider throws, get() throws too, since nothing in this factory catches it.
    return newInstance(sharedPreferencesProvider.get(), coroutineDispatchersProvider.get());
  }

  public static AwmsPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AwmsPreferences_Factory(sharedPreferencesProvider, coroutineDispatchersProvider);
  }

  public static AwmsPreferences newInstance(SharedPreferences sharedPreferences,
      CoroutineDispatchers coroutineDispatchers) {
    return new AwmsPreferences(sharedPreferences, coroutineDispatchers);
  }
}

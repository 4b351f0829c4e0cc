/*
 * Dagger factory that creates a FirebasePerformanceOkHttpEventListener from a FirebasePerformance
 * instance and a CachingAccountSubdomainProvider. The constructor only stores the two providers.
 * get resolves both and delegates to newInstance, so each call produces a new listener.
 */
package com.zendesk.android.perf;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebasePerformanceOkHttpEventListener_Factory implements Factory<FirebasePerformanceOkHttpEventListener> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  /**
   * The type is the caching wrapper rather than the plain AccountSubdomainProvider interface, so
   * the listener gets the wrapper type that CachingAccountSubdomainProvider_Factory constructs.
   */
  private final Provider<CachingAccountSubdomainProvider> accountSubdomainProvider;

  public FirebasePerformanceOkHttpEventListener_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<CachingAccountSubdomainProvider> accountSubdomainProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.accountSubdomainProvider = accountSubdomainProvider;
  }

  @Override
  public FirebasePerformanceOkHttpEventListener get() {
    // Both dependencies are resolved on every call, and nothing is kept in this class between
    // calls.
    return newInstance(firebasePerformanceProvider.get(), accountSubdomainProvider.get());
  }

  public static FirebasePerformanceOkHttpEventListener_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<CachingAccountSubdomainProvider> accountSubdomainProvider) {
    return new FirebasePerformanceOkHttpEventListener_Factory(firebasePerformanceProvider, accountSubdomainProvider);
  }

  public static FirebasePerformanceOkHttpEventListener newInstance(
      FirebasePerformance firebasePerformance,
      CachingAccountSubdomainProvider accountSubdomainProvider) {
    return new FirebasePerformanceOkHttpEventListener(firebasePerformance, accountSubdomainProvider);
  }
}

/*
 * Dagger factory for FirebasePerformanceOkHttpEventListenerFactory. It gives the new object a
 * FirebasePerformance instance that is resolved when get runs, together with a listener provider
 * that is not resolved. The built factory therefore creates listeners only when it asks for them,
 * and each request can yield a separate listener.
 */
package com.zendesk.android.perf;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebasePerformanceOkHttpEventListenerFactory_Factory implements Factory<FirebasePerformanceOkHttpEventListenerFactory> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private final Provider<FirebasePerformanceOkHttpEventListener> eventListenerProvider;

  public FirebasePerformanceOkHttpEventListenerFactory_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<FirebasePerformanceOkHttpEventListener> eventListenerProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public FirebasePerformanceOkHttpEventListenerFactory get() {
    // The provider object itself is passed, not the result of its get(). Calling get here would
    // fix a single listener at construction time instead of deferring its creation.
    return newInstance(firebasePerformanceProvider.get(), eventListenerProvider);
  }

  public static FirebasePerformanceOkHttpEventListenerFactory_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<FirebasePerformanceOkHttpEventListener> eventListenerProvider) {
    return new FirebasePerformanceOkHttpEventListenerFactory_Factory(firebasePerformanceProvider, eventListenerProvider);
  }

  public static FirebasePerformanceOkHttpEventListenerFactory newInstance(
      FirebasePerformance firebasePerformance,
      javax.inject.Provider<FirebasePerformanceOkHttpEventListener> eventListenerProvider) {
    return new FirebasePerformanceOkHttpEventListenerFactory(firebasePerformance, eventListenerProvider);
  }
}

/*
 * Gives Dagger a TicketDetailsPerformance factory that holds a FirebasePerformance provider. Each
 * get resolves that provider and passes the result into a new TicketDetailsPerformance.
 */
package com.zendesk.ticketdetails.internal.perf;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketDetailsPerformance_Factory implements Factory<TicketDetailsPerformance> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  public TicketDetailsPerformance_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public TicketDetailsPerformance get() {
    // The provider is resolved on every call, so any sharing of the FirebasePerformance instance
    // comes from its own binding and not from this factory.
    return newInstance(firebasePerformanceProvider.get());
  }

  public static TicketDetailsPerformance_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new TicketDetailsPerformance_Factory(firebasePerformanceProvider);
  }

  /**
   * Static entry point for callers that already hold a FirebasePerformance.
   */
  public static TicketDetailsPerformance newInstance(FirebasePerformance firebasePerformance) {
    return new TicketDetailsPerformance(firebasePerformance);
  }
}

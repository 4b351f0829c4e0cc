/*
 * Sets the ticketProvider field of SuspendedTicketRecoverExecutor from a Provider of
 * SuspendedTicketProvider.
 */
package com.zendesk.android.ticketdetails.jobs;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.SuspendedTicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuspendedTicketRecoverExecutor_MembersInjector
    implements MembersInjector<SuspendedTicketRecoverExecutor> {
  private final Provider<SuspendedTicketProvider> ticketProvider;

  public SuspendedTicketRecoverExecutor_MembersInjector(
      Provider<SuspendedTicketProvider> ticketProvider) {
    this.ticketProvider = ticketProvider;
  }

  public static MembersInjector<SuspendedTicketRecoverExecutor> create(
      Provider<SuspendedTicketProvider> ticketProvider) {
    return new SuspendedTicketRecoverExecutor_MembersInjector(ticketProvider);
  }

  @Override
  public void injectMembers(SuspendedTicketRecoverExecutor instance) {
    // Calls get() afresh on each call, so injecting twice may put a different instance in the
    // field if the binding returns new ones.
    injectTicketProvider(instance, ticketProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.jobs.SuspendedTicketRecoverExecutor.ticketProvider")
  public static void injectTicketProvider(
      SuspendedTicketRecoverExecutor instance, SuspendedTicketProvider ticketProvider) {
    // Only the field is written. The executor's package-private constructor sets the same field
    // without going through this injector.
    instance.ticketProvider = ticketProvider;
  }
}

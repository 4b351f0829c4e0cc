/*
 * Assigns a SuspendedTicketProvider to the suspendedTicketProvider field of
 * SuspendedTicketDeleteExecutor.
 */
package com.zendesk.android.ticketdetails.jobs;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.SuspendedTicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SuspendedTicketDeleteExecutor_MembersInjector
    implements MembersInjector<SuspendedTicketDeleteExecutor> {
  /**
   * Despite its name, this is a Provider, and it is asked for a value on each injectMembers call.
   */
  private final Provider<SuspendedTicketProvider> suspendedTicketProvider;

  public SuspendedTicketDeleteExecutor_MembersInjector(
      Provider<SuspendedTicketProvider> suspendedTicketProvider) {
    this.suspendedTicketProvider = suspendedTicketProvider;
  }

  public static MembersInjector<SuspendedTicketDeleteExecutor> create(
      Provider<SuspendedTicketProvider> suspendedTicketProvider) {
    // create only wraps the provider in a new injector and performs no injection itself.
    return new SuspendedTicketDeleteExecutor_MembersInjector(suspendedTicketProvider);
  }

  @Override
  public void injectMembers(SuspendedTicketDeleteExecutor instance) {
    injectSuspendedTicketProvider(instance, suspendedTicketProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this static method writes, which lets
   * callers set it without an injector instance.
   */
  @InjectedFieldSignature("com.zendesk.android.ticketdetails.jobs.SuspendedTicketDeleteExecutor.suspendedTicketProvider")
  public static void injectSuspendedTicketProvider(
      SuspendedTicketDeleteExecutor instance,
      SuspendedTicketProvider suspendedTicketProvider) {
    instance.suspendedTicketProvider = suspendedTicketProvider;
  }
}

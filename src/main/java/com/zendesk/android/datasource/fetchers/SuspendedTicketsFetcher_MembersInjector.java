/*
 * Sets the suspended ticket provider field of a SuspendedTicketsFetcher. injectMembers calls get
 * once per instance and hands the value to the static injectSuspendedTicketProvider. That method
 * writes the package-visible field and can be used alone when the value is already at hand.
 */
package com.zendesk.android.datasource.fetchers;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.SuspendedTicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "WeakerAccess",
    "unchecked",
    "rawtypes"
})
public final class SuspendedTicketsFetcher_MembersInjector implements MembersInjector<SuspendedTicketsFetcher> {
  private final Provider<SuspendedTicketProvider> suspendedTicketProvider;

  public SuspendedTicketsFetcher_MembersInjector(
      Provider<SuspendedTicketProvider> suspendedTicketProvider) {
    this.suspendedTicketProvider = suspendedTicketProvider;
  }

  public static MembersInjector<SuspendedTicketsFetcher> create(
      Provider<SuspendedTicketProvider> suspendedTicketProvider) {
    return new SuspendedTicketsFetcher_MembersInjector(suspendedTicketProvider);
  }

  @Override
  public void injectMembers(SuspendedTicketsFetcher instance) {
    injectSuspendedTicketProvider(instance, suspendedTicketProvider.get());
  }

  // The annotation names, in full, the field this method writes.
  @InjectedFieldSignature("com.zendesk.android.datasource.fetchers.SuspendedTicketsFetcher.suspendedTicketProvider")
  public static void injectSuspendedTicketProvider(SuspendedTicketsFetcher instance,
      SuspendedTicketProvider suspendedTicketProvider) {
    instance.suspendedTicketProvider = suspendedTicketProvider;
  }
}

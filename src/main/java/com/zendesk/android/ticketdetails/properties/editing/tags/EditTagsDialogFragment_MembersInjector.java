/*
 * Fills the ticketProvider field of an EditTagsDialogFragment through Dagger's MembersInjector
 * contract. It keeps the Provider it was built with, and injectMembers takes one instance from it
 * per call and assigns it to the fragment's package-visible field, which the fragment's tag search
 * then uses.
 */
package com.zendesk.android.ticketdetails.properties.editing.tags;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditTagsDialogFragment_MembersInjector
    implements MembersInjector<EditTagsDialogFragment> {
  private final Provider<TicketProvider> ticketProvider;

  public EditTagsDialogFragment_MembersInjector(Provider<TicketProvider> ticketProvider) {
    this.ticketProvider = ticketProvider;
  }

  public static MembersInjector<EditTagsDialogFragment> create(
      Provider<TicketProvider> ticketProvider) {
    return new EditTagsDialogFragment_MembersInjector(ticketProvider);
  }

  @Override
  public void injectMembers(EditTagsDialogFragment instance) {
    // A new get() per call; whether fragments share one instance depends on how the Provider is
    // bound.
    injectTicketProvider(instance, ticketProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.tags.EditTagsDialogFragment.ticketProvider")
  public static void injectTicketProvider(
      EditTagsDialogFragment instance, TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }
}

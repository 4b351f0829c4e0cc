/*
 * Fills the ticketProvider field of an EditMacroTagsDialogFragment through Dagger's
 * MembersInjector contract. The injector keeps the Provider it was built with, and each
 * injectMembers call asks that Provider for an instance and assigns it straight to the fragment's
 * field.
 */
package com.zendesk.android.ticketdetails.properties.editing.tags;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.api2.provider.TicketProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditMacroTagsDialogFragment_MembersInjector
    implements MembersInjector<EditMacroTagsDialogFragment> {
  private final Provider<TicketProvider> ticketProvider;

  public EditMacroTagsDialogFragment_MembersInjector(Provider<TicketProvider> ticketProvider) {
    this.ticketProvider = ticketProvider;
  }

  public static MembersInjector<EditMacroTagsDialogFragment> create(
      Provider<TicketProvider> ticketProvider) {
    return new EditMacroTagsDialogFragment_MembersInjector(ticketProvider);
  }

  @Override
  public void injectMembers(EditMacroTagsDialogFragment instance) {
    // get() is called once per injection, so whether fragments share one TicketProvider depends on
    // how that Provider is bound.
    injectTicketProvider(instance, ticketProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.ticketdetails.properties.editing.tags.EditMacroTagsDialogFragment.ticketProvider")
  public static void injectTicketProvider(
      EditMacroTagsDialogFragment instance, TicketProvider ticketProvider) {
    instance.ticketProvider = ticketProvider;
  }
}

/*
 * Builds TicketPermissionsProviderFacade objects around a provider of
 * EditTicketPermissionsProvider. Unlike its neighbours, get() hands over the provider itself
 * instead of calling its get(). The facade therefore decides when, and how often, an edit
 * permissions provider is obtained.
 */
package com.zendesk.ticketdetails.internal.model.permisssions;

import com.zendesk.ticketdetails.internal.model.edit.EditTicketPermissionsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketPermissionsProviderFacade_Factory implements Factory<TicketPermissionsProviderFacade> {
  private final Provider<EditTicketPermissionsProvider> editProvider;

  public TicketPermissionsProviderFacade_Factory(
      Provider<EditTicketPermissionsProvider> editProvider) {
    this.editProvider = editProvider;
  }

  @Override
  public TicketPermissionsProviderFacade get() {
    return newInstance(editProvider);
  }

  public static TicketPermissionsProviderFacade_Factory create(
      Provider<EditTicketPermissionsProvider> editProvider) {
    return new TicketPermissionsProviderFacade_Factory(editProvider);
  }

  /**
   * This method takes the javax.inject Provider type, and the stored provider field is accepted as
   * that type when get() passes it through.
   */
  public static TicketPermissionsProviderFacade newInstance(
      javax.inject.Provider<EditTicketPermissionsProvider> editProvider) {
    return new TicketPermissionsProviderFacade(editProvider);
  }
}

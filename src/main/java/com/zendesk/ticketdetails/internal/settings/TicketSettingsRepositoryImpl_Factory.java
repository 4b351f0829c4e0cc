/*
 * Gives Dagger a TicketSettingsRepositoryImpl factory that holds a Context provider. It resolves
 * the Context on each get and builds a new repository around it.
 */
package com.zendesk.ticketdetails.internal.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketSettingsRepositoryImpl_Factory implements Factory<TicketSettingsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public TicketSettingsRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketSettingsRepositoryImpl get() {
    // There is no caching here, so every injection point served by this factory gets its own
    // repository unless the binding is scoped.
    return newInstance(contextProvider.get());
  }

  public static TicketSettingsRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new TicketSettingsRepositoryImpl_Factory(contextProvider);
  }

  public static TicketSettingsRepositoryImpl newInstance(Context context) {
    return new TicketSettingsRepositoryImpl(context);
  }
}

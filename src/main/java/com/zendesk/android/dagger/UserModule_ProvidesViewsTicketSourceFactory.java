/*
 * Supplies a DataSource typed on Ticket and Long by calling providesViewsTicketSource on the held
 * module. It needs no other providers and builds nothing ahead of time, so each get() reaches the
 * module method anew.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.datasource.DataSource;
import com.zendesk.api2.model.ticket.Ticket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesViewsTicketSourceFactory implements Factory<DataSource<Ticket, Long>> {
  private final UserModule module;

  public UserModule_ProvidesViewsTicketSourceFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public DataSource<Ticket, Long> get() {
    return providesViewsTicketSource(module);
  }

  public static UserModule_ProvidesViewsTicketSourceFactory create(UserModule module) {
    return new UserModule_ProvidesViewsTicketSourceFactory(module);
  }

  public static DataSource<Ticket, Long> providesViewsTicketSource(UserModule instance) {
    // A null data source from the module method triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesViewsTicketSource());
  }
}

/*
 * Obtains a TicketLoadManager by passing a TicketLoadManagerImpl to the module's own
 * ticketLoadManager$ticket_details_release method. The factory holds the module and a provider for
 * the impl; get() takes the impl from that provider and forwards both to the static helper, which
 * calls the module method and rejects a null result.
 */
package com.zendesk.ticketdetails.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TicketLoadModule_TicketLoadManager$ticket_details_releaseFactory implements Factory<TicketLoadManager> {
  private final TicketLoadModule module;

  private final Provider<TicketLoadManagerImpl> implProvider;

  public TicketLoadModule_TicketLoadManager$ticket_details_releaseFactory(TicketLoadModule module,
      Provider<TicketLoadManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TicketLoadManager get() {
    return ticketLoadManager$ticket_details_release(module, implProvider.get());
  }

  public static TicketLoadModule_TicketLoadManager$ticket_details_releaseFactory create(
      TicketLoadModule module, Provider<TicketLoadManagerImpl> implProvider) {
    return new TicketLoadModule_TicketLoadManager$ticket_details_releaseFactory(module, implProvider);
  }

  public static TicketLoadManager ticketLoadManager$ticket_details_release(
      TicketLoadModule instance, TicketLoadManagerImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.ticketLoadManager$ticket_details_release(impl));
  }
}

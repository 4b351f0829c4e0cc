/*
 * Supplies TicketEditors by calling the module's ticketEditors method on each get(), caching
 * nothing.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.api.editor.TicketEditors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_TicketEditorsFactory implements Factory<TicketEditors> {
  private final AppModule module;

  public AppModule_TicketEditorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TicketEditors get() {
    return ticketEditors(module);
  }

  /**
   * Only stores the module; no call to it happens until get().
   */
  public static AppModule_TicketEditorsFactory create(AppModule module) {
    return new AppModule_TicketEditorsFactory(module);
  }

  /**
   * Wraps the module call in a null check that throws NullPointerException on null.
   */
  public static TicketEditors ticketEditors(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ticketEditors());
  }
}

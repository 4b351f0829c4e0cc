/*
 * Dagger factory that builds a ProblemTicketNavigatorImpl from an injected Context. It asks the
 * Context provider again on each get and passes the value to newInstance, which can also be called
 * directly when a Context is already in hand.
 */
package com.zendesk.android.ticketdetails.properties.editing;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProblemTicketNavigatorImpl_Factory implements Factory<ProblemTicketNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public ProblemTicketNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProblemTicketNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ProblemTicketNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new ProblemTicketNavigatorImpl_Factory(contextProvider);
  }

  public static ProblemTicketNavigatorImpl newInstance(Context context) {
    return new ProblemTicketNavigatorImpl(context);
  }
}

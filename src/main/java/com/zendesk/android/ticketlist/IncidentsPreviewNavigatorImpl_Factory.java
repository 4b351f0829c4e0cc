/*
 * Builds IncidentsPreviewNavigatorImpl objects for Dagger from a Context provider. create wraps
 * the provider, get resolves it on each call, and newInstance runs the constructor, so every get
 * returns a new navigator.
 */
package com.zendesk.android.ticketlist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentsPreviewNavigatorImpl_Factory implements Factory<IncidentsPreviewNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public IncidentsPreviewNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IncidentsPreviewNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static IncidentsPreviewNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new IncidentsPreviewNavigatorImpl_Factory(contextProvider);
  }

  public static IncidentsPreviewNavigatorImpl newInstance(Context context) {
    return new IncidentsPreviewNavigatorImpl(context);
  }
}

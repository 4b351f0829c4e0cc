/*
 * Dagger factory for IncidentsPreviewNavigator that builds a new navigator on every get. It asks
 * the context provider for a Context each time, while newInstance lets a caller pass a Context
 * directly without a provider.
 */
package com.zendesk.android.ticketlist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class IncidentsPreviewNavigator_Factory implements Factory<IncidentsPreviewNavigator> {
  private final Provider<Context> contextProvider;

  public IncidentsPreviewNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IncidentsPreviewNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static IncidentsPreviewNavigator_Factory create(Provider<Context> contextProvider) {
    return new IncidentsPreviewNavigator_Factory(contextProvider);
  }

  public static IncidentsPreviewNavigator newInstance(Context context) {
    return new IncidentsPreviewNavigator(context);
  }
}

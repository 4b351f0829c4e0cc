/*
 * Dagger factory that builds a ZendeskBelvedere from a Context provider.
 */
package com.zendesk.android.attachments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZendeskBelvedere_Factory implements Factory<ZendeskBelvedere> {
  private final Provider<Context> appContextProvider;

  public ZendeskBelvedere_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ZendeskBelvedere get() {
    // The provider is read and a new ZendeskBelvedere is constructed on every call; this factory
    // keeps no instance itself.
    return newInstance(appContextProvider.get());
  }

  public static ZendeskBelvedere_Factory create(Provider<Context> appContextProvider) {
    return new ZendeskBelvedere_Factory(appContextProvider);
  }

  public static ZendeskBelvedere newInstance(Context appContext) {
    return new ZendeskBelvedere(appContext);
  }
}

/*
 * Produces NoMacrosFoundFormatter instances for Dagger, each built around an Android Context taken
 * from the stored provider when get is called.
 */
package com.zendesk.ticketdetails.internal.macros;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoMacrosFoundFormatter_Factory implements Factory<NoMacrosFoundFormatter> {
  private final Provider<Context> contextProvider;

  public NoMacrosFoundFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoMacrosFoundFormatter get() {
    // The Context binding in the component decides which Context arrives here; this factory has no
    // say in it.
    return newInstance(contextProvider.get());
  }

  public static NoMacrosFoundFormatter_Factory create(Provider<Context> contextProvider) {
    return new NoMacrosFoundFormatter_Factory(contextProvider);
  }

  public static NoMacrosFoundFormatter newInstance(Context context) {
    return new NoMacrosFoundFormatter(context);
  }
}

/*
 * Dagger factory that builds a ConversationTimeFormatter from a context. create only wraps the
 * context provider. Each get call asks that provider for a context and passes it to newInstance,
 * which calls the constructor.
 */
package com.zendesk.android.datetimeformatter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationTimeFormatter_Factory implements Factory<ConversationTimeFormatter> {
  private final Provider<Context> contextProvider;

  public ConversationTimeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationTimeFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static ConversationTimeFormatter_Factory create(Provider<Context> contextProvider) {
    return new ConversationTimeFormatter_Factory(contextProvider);
  }

  public static ConversationTimeFormatter newInstance(Context context) {
    return new ConversationTimeFormatter(context);
  }
}

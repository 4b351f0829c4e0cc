/*
 * Creates ConversationTimeFormatter instances for Dagger by resolving an Android Context from the
 * held Provider on each get and passing it to the formatter's constructor.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationTimeFormatter_Factory implements Factory<ConversationTimeFormatter> {
  private final Provider<Context> contextProvider;

  public ConversationTimeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationTimeFormatter get() {
    // Resolving the Context per call means each formatter holds whichever Context the provider
    // returns at that time.
    return newInstance(contextProvider.get());
  }

  public static ConversationTimeFormatter_Factory create(Provider<Context> contextProvider) {
    return new ConversationTimeFormatter_Factory(contextProvider);
  }

  public static ConversationTimeFormatter newInstance(Context context) {
    return new ConversationTimeFormatter(context);
  }
}

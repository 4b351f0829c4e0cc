/*
 * Dagger factory that builds FileSizeFormatter objects from a Context provider. It resolves the
 * provider on each get, and newInstance picks the concrete class.
 */
package com.zendesk.conversationsfactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSizeFormatter_Factory implements Factory<FileSizeFormatter> {
  private final Provider<Context> contextProvider;

  public FileSizeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSizeFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static FileSizeFormatter_Factory create(Provider<Context> contextProvider) {
    return new FileSizeFormatter_Factory(contextProvider);
  }

  public static FileSizeFormatter newInstance(Context context) {
    // The FileSizeFormatterImpl implementation is returned through the FileSizeFormatter type, so
    // code that uses this factory only sees that type.
    return new FileSizeFormatterImpl(context);
  }
}

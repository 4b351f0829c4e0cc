/*
 * Builds FileSizeFormatterImpl objects, each around the Context the held provider returns;
 * newInstance() skips the provider for callers that already have a Context.
 */
package com.zendesk.conversationsfactory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FileSizeFormatterImpl. The Context comes through a provider and is read only
 * when get() runs.
 */
public final class FileSizeFormatterImpl_Factory implements Factory<FileSizeFormatterImpl> {
  private final Provider<Context> contextProvider;

  public FileSizeFormatterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSizeFormatterImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * A new factory per call, since it keeps the given provider rather than sharing a single
   * instance.
   */
  public static FileSizeFormatterImpl_Factory create(Provider<Context> contextProvider) {
    return new FileSizeFormatterImpl_Factory(contextProvider);
  }

  public static FileSizeFormatterImpl newInstance(Context context) {
    return new FileSizeFormatterImpl(context);
  }
}

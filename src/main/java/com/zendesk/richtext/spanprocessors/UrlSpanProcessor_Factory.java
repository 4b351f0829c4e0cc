/*
 * Builds UrlSpanProcessor objects for Dagger from two providers: one yields a set of
 * LinkSpanParser instances and the other a logger. The factory keeps both providers, so create()
 * returns a new factory for each pair instead of a shared one, and newInstance() lets a caller
 * pass a set and a logger directly.
 */
package com.zendesk.richtext.spanprocessors;

import com.zendesk.base.CrashlyticsLogger;
import com.zendesk.richtext.linkspanparsers.LinkSpanParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class UrlSpanProcessor_Factory implements Factory<UrlSpanProcessor> {
  private final Provider<Set<LinkSpanParser>> linkSpanParsersProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public UrlSpanProcessor_Factory(Provider<Set<LinkSpanParser>> linkSpanParsersProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.linkSpanParsersProvider = linkSpanParsersProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public UrlSpanProcessor get() {
    // Both providers are queried on every get(), so each processor receives whatever parser set
    // and logger the providers return at that moment; the set comes first in the constructor's
    // order.
    return newInstance(linkSpanParsersProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static UrlSpanProcessor_Factory create(
      Provider<Set<LinkSpanParser>> linkSpanParsersProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new UrlSpanProcessor_Factory(linkSpanParsersProvider, crashlyticsLoggerProvider);
  }

  public static UrlSpanProcessor newInstance(Set<LinkSpanParser> linkSpanParsers,
      CrashlyticsLogger crashlyticsLogger) {
    return new UrlSpanProcessor(linkSpanParsers, crashlyticsLogger);
  }
}

/*
 * Dagger factory for TimestampFormatterImpl that stores providers for a context, a date-time
 * provider and an Android date-time formatter. Each get call draws one value from each provider in
 * that order and passes them to newInstance, which calls the three-argument constructor. create
 * only wraps the providers.
 */
package com.zendesk.android.datetimeformatter.timestampformatter;

import android.content.Context;

import com.zendesk.android.datetimeformatter.AndroidDateTimeFormatter;
import com.zendesk.base.time.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimestampFormatterImpl_Factory implements Factory<TimestampFormatterImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the date-time provider that is passed to the formatter as its second constructor
   * argument.
   */
  private final Provider<DateTimeProvider> currentDateTimeProvider;

  private final Provider<AndroidDateTimeFormatter> dateTimeFormatterProvider;

  public TimestampFormatterImpl_Factory(Provider<Context> contextProvider,
      Provider<DateTimeProvider> currentDateTimeProvider,
      Provider<AndroidDateTimeFormatter> dateTimeFormatterProvider) {
    this.contextProvider = contextProvider;
    this.currentDateTimeProvider = currentDateTimeProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public TimestampFormatterImpl get() {
    // Values are drawn on every get, so each formatter built receives whatever the bindings return
    // at that moment; this factory caches nothing.
    return newInstance(contextProvider.get(), currentDateTimeProvider.get(), dateTimeFormatterProvider.get());
  }

  public static TimestampFormatterImpl_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeProvider> currentDateTimeProvider,
      Provider<AndroidDateTimeFormatter> dateTimeFormatterProvider) {
    return new TimestampFormatterImpl_Factory(contextProvider, currentDateTimeProvider, dateTimeFormatterProvider);
  }

  public static TimestampFormatterImpl newInstance(Context context,
      DateTimeProvider currentDateTimeProvider, AndroidDateTimeFormatter dateTimeFormatter) {
    return new TimestampFormatterImpl(context, currentDateTimeProvider, dateTimeFormatter);
  }
}

/*
 * Creates CommandParserImpl objects for Dagger from a map of JSON adapters keyed by string and a
 * CrashlyticsLogger. get resolves both providers on every call, so the parser receives the map as
 * the adapter binding currently produces it, and newInstance wraps the two values in a new parser.
 */
package com.zendesk.appextension.internal.json.parser;

import com.squareup.moshi.JsonAdapter;
import com.zendesk.appextension.internal.model.Command;
import com.zendesk.base.CrashlyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class CommandParserImpl_Factory implements Factory<CommandParserImpl> {
  /**
   * Keys are strings and values are adapters for any Command subtype, so one map can hold adapters
   * for several command kinds.
   */
  private final Provider<Map<String, JsonAdapter<? extends Command>>> adaptersProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public CommandParserImpl_Factory(
      Provider<Map<String, JsonAdapter<? extends Command>>> adaptersProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.adaptersProvider = adaptersProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public CommandParserImpl get() {
    // The adapter map is resolved before the logger, matching the CommandParserImpl constructor
    // order.
    return newInstance(adaptersProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static CommandParserImpl_Factory create(
      Provider<Map<String, JsonAdapter<? extends Command>>> adaptersProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new CommandParserImpl_Factory(adaptersProvider, crashlyticsLoggerProvider);
  }

  public static CommandParserImpl newInstance(
      Map<String, JsonAdapter<? extends Command>> adapters,
      CrashlyticsLogger crashlyticsLogger) {
    return new CommandParserImpl(adapters, crashlyticsLogger);
  }
}

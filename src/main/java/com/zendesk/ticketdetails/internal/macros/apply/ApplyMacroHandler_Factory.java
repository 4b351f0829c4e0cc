/*
 * Builds ApplyMacroHandler instances for Dagger's Factory contract from three Providers: a
 * MacroActionParser, a set of ApplyMacroActionHandler, and Analytics. The constructor or create()
 * stores the providers. Each get() then pulls one value from each provider and passes them to
 * newInstance, which calls the ApplyMacroHandler constructor.
 */
package com.zendesk.ticketdetails.internal.macros.apply;

import com.zendesk.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class ApplyMacroHandler_Factory implements Factory<ApplyMacroHandler> {
  private final Provider<MacroActionParser> parserProvider;

  private final Provider<Set<ApplyMacroActionHandler>> actionHandlersProvider;

  private final Provider<Analytics> analyticsProvider;

  public ApplyMacroHandler_Factory(Provider<MacroActionParser> parserProvider,
      Provider<Set<ApplyMacroActionHandler>> actionHandlersProvider,
      Provider<Analytics> analyticsProvider) {
    this.parserProvider = parserProvider;
    this.actionHandlersProvider = actionHandlersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApplyMacroHandler get() {
    // Providers are queried on every call, left to right, so every get() yields a new handler;
    // whether the injected values are shared depends on each provider.
    return newInstance(parserProvider.get(), actionHandlersProvider.get(), analyticsProvider.get());
  }

  public static ApplyMacroHandler_Factory create(Provider<MacroActionParser> parserProvider,
      Provider<Set<ApplyMacroActionHandler>> actionHandlersProvider,
      Provider<Analytics> analyticsProvider) {
    return new ApplyMacroHandler_Factory(parserProvider, actionHandlersProvider, analyticsProvider);
  }

  public static ApplyMacroHandler newInstance(MacroActionParser parser,
      Set<ApplyMacroActionHandler> actionHandlers, Analytics analytics) {
    return new ApplyMacroHandler(parser, actionHandlers, analytics);
  }
}

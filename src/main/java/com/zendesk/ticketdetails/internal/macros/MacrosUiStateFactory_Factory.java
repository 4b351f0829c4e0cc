/*
 * Creates MacrosUiStateFactory instances for Dagger, each wired with a NoMacrosFoundFormatter that
 * is resolved from the stored provider when get is called.
 */
package com.zendesk.ticketdetails.internal.macros;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MacrosUiStateFactory_Factory implements Factory<MacrosUiStateFactory> {
  private final Provider<NoMacrosFoundFormatter> noMacrosFoundFormatterProvider;

  public MacrosUiStateFactory_Factory(
      Provider<NoMacrosFoundFormatter> noMacrosFoundFormatterProvider) {
    this.noMacrosFoundFormatterProvider = noMacrosFoundFormatterProvider;
  }

  @Override
  public MacrosUiStateFactory get() {
    // The formatter is resolved here rather than in the constructor, so building this factory
    // never forces a NoMacrosFoundFormatter to exist.
    return newInstance(noMacrosFoundFormatterProvider.get());
  }

  public static MacrosUiStateFactory_Factory create(
      Provider<NoMacrosFoundFormatter> noMacrosFoundFormatterProvider) {
    return new MacrosUiStateFactory_Factory(noMacrosFoundFormatterProvider);
  }

  public static MacrosUiStateFactory newInstance(
      NoMacrosFoundFormatter noMacrosFoundFormatter) {
    return new MacrosUiStateFactory(noMacrosFoundFormatter);
  }
}

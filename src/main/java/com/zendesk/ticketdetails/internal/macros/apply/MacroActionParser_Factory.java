/*
 * Supplies MacroActionParser instances through Dagger's Factory contract; the parser needs no
 * dependencies, so one shared factory serves all callers and each get() constructs a new parser.
 */
package com.zendesk.ticketdetails.internal.macros.apply;

import dagger.internal.Factory;

public final class MacroActionParser_Factory implements Factory<MacroActionParser> {
  @Override
  public MacroActionParser get() {
    return newInstance();
  }

  public static MacroActionParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MacroActionParser newInstance() {
    return new MacroActionParser();
  }

  private static final class InstanceHolder {
    static final MacroActionParser_Factory INSTANCE = new MacroActionParser_Factory();
  }
}

/*
 * Supplies MacroCustomStatusOptionMapper, which takes no dependencies, so one shared factory
 * serves all callers while each get call still builds a new mapper.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers.customstatus;

import dagger.internal.Factory;

public final class MacroCustomStatusOptionMapper_Factory implements Factory<MacroCustomStatusOptionMapper> {
  @Override
  public MacroCustomStatusOptionMapper get() {
    return newInstance();
  }

  public static MacroCustomStatusOptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MacroCustomStatusOptionMapper newInstance() {
    return new MacroCustomStatusOptionMapper();
  }

  /**
   * The JVM initializes this holder on first use of INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final MacroCustomStatusOptionMapper_Factory INSTANCE = new MacroCustomStatusOptionMapper_Factory();
  }
}

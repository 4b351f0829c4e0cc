/*
 * Supplies TicketSpanParser objects to Dagger: get() and newInstance() each build a new parser,
 * and create() returns one shared factory.
 */
package com.zendesk.richtext.linkspanparsers;

import dagger.internal.Factory;

public final class TicketSpanParser_Factory implements Factory<TicketSpanParser> {
  @Override
  public TicketSpanParser get() {
    return newInstance();
  }

  public static TicketSpanParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TicketSpanParser newInstance() {
    return new TicketSpanParser();
  }

  /**
   * The JVM initialises this holder on first access from create(), so the factory is built only
   * once.
   */
  private static final class InstanceHolder {
    static final TicketSpanParser_Factory INSTANCE = new TicketSpanParser_Factory();
  }
}

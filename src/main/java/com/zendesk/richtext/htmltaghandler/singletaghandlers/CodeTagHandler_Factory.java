/*
 * Supplies CodeTagHandler objects to Dagger: get() and newInstance() each build a new handler, and
 * create() returns one shared factory.
 */
package com.zendesk.richtext.htmltaghandler.singletaghandlers;

import dagger.internal.Factory;

public final class CodeTagHandler_Factory implements Factory<CodeTagHandler> {
  @Override
  public CodeTagHandler get() {
    return newInstance();
  }

  public static CodeTagHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CodeTagHandler newInstance() {
    return new CodeTagHandler();
  }

  /**
   * The nested holder is first initialised when create() reads INSTANCE, so the shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    static final CodeTagHandler_Factory INSTANCE = new CodeTagHandler_Factory();
  }
}

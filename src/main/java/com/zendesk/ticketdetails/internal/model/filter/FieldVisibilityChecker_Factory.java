/*
 * Supplies FieldVisibilityChecker objects, which AccountRequirementsFilter_Factory consumes
 * through a provider. create() returns a single shared factory from a holder class, and each get()
 * call builds a new checker through newInstance().
 */
package com.zendesk.ticketdetails.internal.model.filter;

import dagger.internal.Factory;

public final class FieldVisibilityChecker_Factory implements Factory<FieldVisibilityChecker> {
  @Override
  public FieldVisibilityChecker get() {
    return newInstance();
  }

  public static FieldVisibilityChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldVisibilityChecker newInstance() {
    return new FieldVisibilityChecker();
  }

  private static final class InstanceHolder {
    static final FieldVisibilityChecker_Factory INSTANCE = new FieldVisibilityChecker_Factory();
  }
}

/*
 * Supplies EditCustomFieldsValueResolver objects, which need no dependencies, and which
 * EditFieldsValueResolver_Factory draws through a provider. create() returns a single shared
 * factory, and each get() call builds a new resolver.
 */
package com.zendesk.ticketdetails.internal.model.values;

import dagger.internal.Factory;

public final class EditCustomFieldsValueResolver_Factory implements Factory<EditCustomFieldsValueResolver> {
  @Override
  public EditCustomFieldsValueResolver get() {
    return newInstance();
  }

  public static EditCustomFieldsValueResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditCustomFieldsValueResolver newInstance() {
    return new EditCustomFieldsValueResolver();
  }

  private static final class InstanceHolder {
    static final EditCustomFieldsValueResolver_Factory INSTANCE = new EditCustomFieldsValueResolver_Factory();
  }
}

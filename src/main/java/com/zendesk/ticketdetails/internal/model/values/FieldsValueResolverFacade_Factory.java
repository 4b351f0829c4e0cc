/*
 * Builds FieldsValueResolverFacade objects. On each get() call it draws an EditFieldsValueResolver
 * from the stored provider and passes it to the constructor through newInstance().
 */
package com.zendesk.ticketdetails.internal.model.values;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FieldsValueResolverFacade_Factory implements Factory<FieldsValueResolverFacade> {
  private final Provider<EditFieldsValueResolver> editProvider;

  public FieldsValueResolverFacade_Factory(Provider<EditFieldsValueResolver> editProvider) {
    this.editProvider = editProvider;
  }

  @Override
  public FieldsValueResolverFacade get() {
    // Unlike the permissions facade factory, this passes a resolved instance rather than the
    // provider, so the facade receives one ready edit resolver.
    return newInstance(editProvider.get());
  }

  public static FieldsValueResolverFacade_Factory create(
      Provider<EditFieldsValueResolver> editProvider) {
    return new FieldsValueResolverFacade_Factory(editProvider);
  }

  public static FieldsValueResolverFacade newInstance(EditFieldsValueResolver edit) {
    return new FieldsValueResolverFacade(edit);
  }
}

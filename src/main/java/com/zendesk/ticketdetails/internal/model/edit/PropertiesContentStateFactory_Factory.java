/*
 * Supplies PropertiesContentStateFactory objects to Dagger. The factory stores five providers, one
 * for each constructor argument: field visibility, field sorting, property elements, the
 * edit-dialog state factory and the missing-required-fields resolver. get() asks each provider
 * once, in that order, and newInstance passes the five values to the constructor by position.
 * create() and the constructor only store the providers, so none of the five dependencies is built
 * until get() runs.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.ticketdetails.internal.model.dialog.PropertyEditDialogStateFactory;
import com.zendesk.ticketdetails.internal.model.filter.FieldVisibilityResolver;
import com.zendesk.ticketdetails.internal.model.sort.TicketFieldsSorter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertiesContentStateFactory_Factory implements Factory<PropertiesContentStateFactory> {
  private final Provider<FieldVisibilityResolver> fieldVisibilityResolverProvider;

  private final Provider<TicketFieldsSorter> fieldsSorterProvider;

  private final Provider<PropertyElementsFactory> propertyElementsFactoryProvider;

  private final Provider<PropertyEditDialogStateFactory> propertyEditDialogStateFactoryProvider;

  private final Provider<MissingRequiredFieldsResolver> missingRequiredFieldsResolverProvider;

  public PropertiesContentStateFactory_Factory(
      Provider<FieldVisibilityResolver> fieldVisibilityResolverProvider,
      Provider<TicketFieldsSorter> fieldsSorterProvider,
      Provider<PropertyElementsFactory> propertyElementsFactoryProvider,
      Provider<PropertyEditDialogStateFactory> propertyEditDialogStateFactoryProvider,
      Provider<MissingRequiredFieldsResolver> missingRequiredFieldsResolverProvider) {
    // Each provider is stored as given, so a null provider fails with NullPointerException only
    // when get() calls it, not here.
    this.fieldVisibilityResolverProvider = fieldVisibilityResolverProvider;
    this.fieldsSorterProvider = fieldsSorterProvider;
    this.propertyElementsFactoryProvider = propertyElementsFactoryProvider;
    this.propertyEditDialogStateFactoryProvider = propertyEditDialogStateFactoryProvider;
    this.missingRequiredFieldsResolverProvider = missingRequiredFieldsResolverProvider;
  }

  @Override
  public PropertiesContentStateFactory get() {
    // Every call builds a new PropertiesContentStateFactory. Whether its
    // MissingRequiredFieldsResolver is the same object that TicketTopBarStateFactory receives
    // depends on the providers passed to each create().
    return newInstance(fieldVisibilityResolverProvider.get(), fieldsSorterProvider.get(), propertyElementsFactoryProvider.get(), propertyEditDialogStateFactoryProvider.get(), missingRequiredFieldsResolverProvider.get());
  }

  public static PropertiesContentStateFactory_Factory create(
      Provider<FieldVisibilityResolver> fieldVisibilityResolverProvider,
      Provider<TicketFieldsSorter> fieldsSorterProvider,
      Provider<PropertyElementsFactory> propertyElementsFactoryProvider,
      Provider<PropertyEditDialogStateFactory> propertyEditDialogStateFactoryProvider,
      Provider<MissingRequiredFieldsResolver> missingRequiredFieldsResolverProvider) {
    return new PropertiesContentStateFactory_Factory(fieldVisibilityResolverProvider, fieldsSorterProvider, propertyElementsFactoryProvider, propertyEditDialogStateFactoryProvider, missingRequiredFieldsResolverProvider);
  }

  public static PropertiesContentStateFactory newInstance(
      FieldVisibilityResolver fieldVisibilityResolver, TicketFieldsSorter fieldsSorter,
      PropertyElementsFactory propertyElementsFactory,
      PropertyEditDialogStateFactory propertyEditDialogStateFactory,
      MissingRequiredFieldsResolver missingRequiredFieldsResolver) {
    // Arguments follow the constructor's order, and all five types differ, so swapping two of them
    // in this call would not compile.
    return new PropertiesContentStateFactory(fieldVisibilityResolver, fieldsSorter, propertyElementsFactory, propertyEditDialogStateFactory, missingRequiredFieldsResolver);
  }
}

/*
 * Builds EditStatusDialogStateFactory objects from four dependencies: string resources, a status
 * category option factory, a custom status option factory and a custom status visibility
 * predicate. create only stores the four providers. Each get call fetches one value from each
 * provider in constructor order and passes them to newInstance. No instance is cached, so each get
 * call yields a new dialog state factory.
 */
package com.zendesk.ticketdetails.internal.model.dialog;

import com.zendesk.compose.utils.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditStatusDialogStateFactory_Factory implements Factory<EditStatusDialogStateFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<StatusCategoryOptionFactory> statusCategoryOptionFactoryProvider;

  private final Provider<CustomStatusOptionFactory> customStatusOptionFactoryProvider;

  /**
   * This field is typed to CustomStatusVisibilityPredicate, not to
   * CustomStatusVisibilityPredicateImpl. The object supplied therefore depends on the binding
   * behind this provider rather than on this class.
   */
  private final Provider<CustomStatusVisibilityPredicate> visibilityPredicateProvider;

  public EditStatusDialogStateFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<StatusCategoryOptionFactory> statusCategoryOptionFactoryProvider,
      Provider<CustomStatusOptionFactory> customStatusOptionFactoryProvider,
      Provider<CustomStatusVisibilityPredicate> visibilityPredicateProvider) {
    this.resourceProvider = resourceProvider;
    this.statusCategoryOptionFactoryProvider = statusCategoryOptionFactoryProvider;
    this.customStatusOptionFactoryProvider = customStatusOptionFactoryProvider;
    this.visibilityPredicateProvider = visibilityPredicateProvider;
  }

  @Override
  public EditStatusDialogStateFactory get() {
    // The four get calls run left to right: resources, status category options, custom status
    // options, then the visibility predicate. This order matters only if the providers have side
    // effects.
    return newInstance(resourceProvider.get(), statusCategoryOptionFactoryProvider.get(), customStatusOptionFactoryProvider.get(), visibilityPredicateProvider.get());
  }

  public static EditStatusDialogStateFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<StatusCategoryOptionFactory> statusCategoryOptionFactoryProvider,
      Provider<CustomStatusOptionFactory> customStatusOptionFactoryProvider,
      Provider<CustomStatusVisibilityPredicate> visibilityPredicateProvider) {
    return new EditStatusDialogStateFactory_Factory(resourceProvider, statusCategoryOptionFactoryProvider, customStatusOptionFactoryProvider, visibilityPredicateProvider);
  }

  /**
   * The predicate is taken as its declared type, so any value of that type is accepted when the
   * providers are bypassed.
   */
  public static EditStatusDialogStateFactory newInstance(ResourceProvider resourceProvider,
      StatusCategoryOptionFactory statusCategoryOptionFactory,
      CustomStatusOptionFactory customStatusOptionFactory,
      CustomStatusVisibilityPredicate visibilityPredicate) {
    return new EditStatusDialogStateFactory(resourceProvider, statusCategoryOptionFactory, customStatusOptionFactory, visibilityPredicate);
  }
}

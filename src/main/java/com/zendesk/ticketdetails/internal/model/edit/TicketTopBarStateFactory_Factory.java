/*
 * Supplies TicketTopBarStateFactory objects to Dagger. Five providers are stored: the
 * unsaved-changes checker, the options-menu state factory, the missing-required-fields resolver,
 * the header state factory and the side-conversations availability resolver. get() asks each of
 * them once, in that order, and newInstance then hands the values by position to the
 * TicketTopBarStateFactory constructor. The options-menu and missing-fields types are ones that
 * OptionsMenuStateFactory_Factory and MissingRequiredFieldsResolver_Factory in this package can
 * build.
 */
package com.zendesk.ticketdetails.internal.model.edit;

import com.zendesk.sideconversations.SideConversationsAvailabilityResolver;
import com.zendesk.ticketdetails.internal.model.edit.unsaved.UnsavedChangesChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TicketTopBarStateFactory_Factory implements Factory<TicketTopBarStateFactory> {
  private final Provider<UnsavedChangesChecker> unsavedChangesCheckerProvider;

  private final Provider<OptionsMenuStateFactory> optionsMenuStateFactoryProvider;

  private final Provider<MissingRequiredFieldsResolver> missingRequiredFieldsResolverProvider;

  private final Provider<HeaderStateFactory> headerStateFactoryProvider;

  /**
   * This provider's type comes from the sideconversations package, outside this feature's model
   * code.
   */
  private final Provider<SideConversationsAvailabilityResolver> sideConversationsAvailabilityResolverProvider;

  public TicketTopBarStateFactory_Factory(
      Provider<UnsavedChangesChecker> unsavedChangesCheckerProvider,
      Provider<OptionsMenuStateFactory> optionsMenuStateFactoryProvider,
      Provider<MissingRequiredFieldsResolver> missingRequiredFieldsResolverProvider,
      Provider<HeaderStateFactory> headerStateFactoryProvider,
      Provider<SideConversationsAvailabilityResolver> sideConversationsAvailabilityResolverProvider) {
    // Only references are kept here, so a provider given as null fails with NullPointerException
    // when get() calls it, not at construction.
    this.unsavedChangesCheckerProvider = unsavedChangesCheckerProvider;
    this.optionsMenuStateFactoryProvider = optionsMenuStateFactoryProvider;
    this.missingRequiredFieldsResolverProvider = missingRequiredFieldsResolverProvider;
    this.headerStateFactoryProvider = headerStateFactoryProvider;
    this.sideConversationsAvailabilityResolverProvider = sideConversationsAvailabilityResolverProvider;
  }

  @Override
  public TicketTopBarStateFactory get() {
    // Each call makes five provider calls and produces a new TicketTopBarStateFactory, so any cost
    // inside those providers is paid on every get().
    return newInstance(unsavedChangesCheckerProvider.get(), optionsMenuStateFactoryProvider.get(), missingRequiredFieldsResolverProvider.get(), headerStateFactoryProvider.get(), sideConversationsAvailabilityResolverProvider.get());
  }

  public static TicketTopBarStateFactory_Factory create(
      Provider<UnsavedChangesChecker> unsavedChangesCheckerProvider,
      Provider<OptionsMenuStateFactory> optionsMenuStateFactoryProvider,
      Provider<MissingRequiredFieldsResolver> missingRequiredFieldsResolverProvider,
      Provider<HeaderStateFactory> headerStateFactoryProvider,
      Provider<SideConversationsAvailabilityResolver> sideConversationsAvailabilityResolverProvider) {
    return new TicketTopBarStateFactory_Factory(unsavedChangesCheckerProvider, optionsMenuStateFactoryProvider, missingRequiredFieldsResolverProvider, headerStateFactoryProvider, sideConversationsAvailabilityResolverProvider);
  }

  public static TicketTopBarStateFactory newInstance(UnsavedChangesChecker unsavedChangesChecker,
      OptionsMenuStateFactory optionsMenuStateFactory,
      MissingRequiredFieldsResolver missingRequiredFieldsResolver,
      HeaderStateFactory headerStateFactory,
      SideConversationsAvailabilityResolver sideConversationsAvailabilityResolver) {
    // The order matches the constructor, and the five parameter types are distinct, so swapped
    // arguments would be a compile error rather than a silent mix-up.
    return new TicketTopBarStateFactory(unsavedChangesChecker, optionsMenuStateFactory, missingRequiredFieldsResolver, headerStateFactory, sideConversationsAvailabilityResolver);
  }
}

/*
 * Builds ApplyAssigneeDataHandler instances from three Providers: current user id, groups, and
 * macro view model input. The factory keeps the providers, and each get() resolves all three in
 * that order and forwards them to newInstance, which runs the handler constructor.
 */
package com.zendesk.ticketdetails.internal.macros.apply.actionhandlers;

import com.zendesk.base.CurrentUserIdProvider;
import com.zendesk.ticketdetails.internal.data.providers.GroupsProvider;
import com.zendesk.ticketdetails.internal.macros.MacroViewModelInput;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyAssigneeDataHandler_Factory implements Factory<ApplyAssigneeDataHandler> {
  private final Provider<CurrentUserIdProvider> currentUserIdProvider;

  private final Provider<GroupsProvider> groupsProvider;

  private final Provider<MacroViewModelInput> macroViewModelInputProvider;

  public ApplyAssigneeDataHandler_Factory(Provider<CurrentUserIdProvider> currentUserIdProvider,
      Provider<GroupsProvider> groupsProvider,
      Provider<MacroViewModelInput> macroViewModelInputProvider) {
    this.currentUserIdProvider = currentUserIdProvider;
    this.groupsProvider = groupsProvider;
    this.macroViewModelInputProvider = macroViewModelInputProvider;
  }

  @Override
  public ApplyAssigneeDataHandler get() {
    // Nothing is cached here: every call asks each provider again and returns a newly constructed
    // handler.
    return newInstance(currentUserIdProvider.get(), groupsProvider.get(), macroViewModelInputProvider.get());
  }

  public static ApplyAssigneeDataHandler_Factory create(
      Provider<CurrentUserIdProvider> currentUserIdProvider, Provider<GroupsProvider> groupsProvider,
      Provider<MacroViewModelInput> macroViewModelInputProvider) {
    return new ApplyAssigneeDataHandler_Factory(currentUserIdProvider, groupsProvider, macroViewModelInputProvider);
  }

  /**
   * Static path for callers that already hold the resolved values, bypassing the providers; get()
   * also ends here, so the constructor call lives in one place.
   */
  public static ApplyAssigneeDataHandler newInstance(CurrentUserIdProvider currentUserIdProvider,
      GroupsProvider groupsProvider, MacroViewModelInput macroViewModelInput) {
    return new ApplyAssigneeDataHandler(currentUserIdProvider, groupsProvider, macroViewModelInput);
  }
}

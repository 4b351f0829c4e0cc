/*
 * Builds AssigneeViewModel objects for Dagger, taking the assignee package's UiStateFactory from a
 * supplied provider each time get() runs.
 */
package com.zendesk.ticketdetails.internal.dialog.assignee;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssigneeViewModel_Factory implements Factory<AssigneeViewModel> {
  private final Provider<UiStateFactory> uiStateFactoryProvider;

  public AssigneeViewModel_Factory(Provider<UiStateFactory> uiStateFactoryProvider) {
    this.uiStateFactoryProvider = uiStateFactoryProvider;
  }

  @Override
  public AssigneeViewModel get() {
    // Each call makes a fresh provider lookup, so every view model gets whatever UiStateFactory
    // the provider yields at that moment. create() and the constructor only store the provider and
    // build nothing.
    return newInstance(uiStateFactoryProvider.get());
  }

  public static AssigneeViewModel_Factory create(Provider<UiStateFactory> uiStateFactoryProvider) {
    return new AssigneeViewModel_Factory(uiStateFactoryProvider);
  }

  public static AssigneeViewModel newInstance(UiStateFactory uiStateFactory) {
    return new AssigneeViewModel(uiStateFactory);
  }
}

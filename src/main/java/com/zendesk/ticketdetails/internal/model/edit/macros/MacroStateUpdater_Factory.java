/*
 * Creates MacroStateUpdater objects from a properties updater and a comment updater, each reached
 * through its own provider. get resolves the properties updater first and the comment updater
 * second, then builds a new state updater through newInstance.
 */
package com.zendesk.ticketdetails.internal.model.edit.macros;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MacroStateUpdater_Factory implements Factory<MacroStateUpdater> {
  private final Provider<MacroPropertiesUpdater> macroPropertiesUpdaterProvider;

  private final Provider<MacroCommentUpdater> macroCommentUpdaterProvider;

  public MacroStateUpdater_Factory(Provider<MacroPropertiesUpdater> macroPropertiesUpdaterProvider,
      Provider<MacroCommentUpdater> macroCommentUpdaterProvider) {
    this.macroPropertiesUpdaterProvider = macroPropertiesUpdaterProvider;
    this.macroCommentUpdaterProvider = macroCommentUpdaterProvider;
  }

  @Override
  public MacroStateUpdater get() {
    return newInstance(macroPropertiesUpdaterProvider.get(), macroCommentUpdaterProvider.get());
  }

  /**
   * Only stores the two providers; a null provider passed here is noticed only when get tries to
   * call it.
   */
  public static MacroStateUpdater_Factory create(
      Provider<MacroPropertiesUpdater> macroPropertiesUpdaterProvider,
      Provider<MacroCommentUpdater> macroCommentUpdaterProvider) {
    return new MacroStateUpdater_Factory(macroPropertiesUpdaterProvider, macroCommentUpdaterProvider);
  }

  public static MacroStateUpdater newInstance(MacroPropertiesUpdater macroPropertiesUpdater,
      MacroCommentUpdater macroCommentUpdater) {
    return new MacroStateUpdater(macroPropertiesUpdater, macroCommentUpdater);
  }
}

/*
 * Produces ComposerMentionsHandler objects whose single dependency, a MentionPropertiesApplier, is
 * fetched from the stored provider each time get runs.
 */
package com.zendesk.ticketdetails.internal.model.edit.mentions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComposerMentionsHandler_Factory implements Factory<ComposerMentionsHandler> {
  private final Provider<MentionPropertiesApplier> mentionPropertiesApplierProvider;

  public ComposerMentionsHandler_Factory(
      Provider<MentionPropertiesApplier> mentionPropertiesApplierProvider) {
    this.mentionPropertiesApplierProvider = mentionPropertiesApplierProvider;
  }

  @Override
  public ComposerMentionsHandler get() {
    // A new handler is built on every call; whether handlers share one applier depends on what the
    // provider returns.
    return newInstance(mentionPropertiesApplierProvider.get());
  }

  public static ComposerMentionsHandler_Factory create(
      Provider<MentionPropertiesApplier> mentionPropertiesApplierProvider) {
    return new ComposerMentionsHandler_Factory(mentionPropertiesApplierProvider);
  }

  public static ComposerMentionsHandler newInstance(
      MentionPropertiesApplier mentionPropertiesApplier) {
    return new ComposerMentionsHandler(mentionPropertiesApplier);
  }
}

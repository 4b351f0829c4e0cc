/*
 * Creates AttachmentPickerResultHandler instances for Dagger, taking the belvedere wrapper and the
 * account manager from two providers. The create method wraps the providers into a factory, and
 * newInstance builds a handler directly from given values.
 */
package com.zendesk.android.attachments;

import com.zendesk.android.user.ZendeskAccountManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttachmentPickerResultHandler_Factory
    implements Factory<AttachmentPickerResultHandler> {
  private final Provider<ZendeskBelvedere> belvedereProvider;

  private final Provider<ZendeskAccountManager> accountManagerProvider;

  public AttachmentPickerResultHandler_Factory(
      Provider<ZendeskBelvedere> belvedereProvider,
      Provider<ZendeskAccountManager> accountManagerProvider) {
    this.belvedereProvider = belvedereProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Each call builds a new handler from the values the providers return at that moment.
   */
  @Override
  public AttachmentPickerResultHandler get() {
    return newInstance(belvedereProvider.get(), accountManagerProvider.get());
  }

  public static AttachmentPickerResultHandler_Factory create(
      Provider<ZendeskBelvedere> belvedereProvider,
      Provider<ZendeskAccountManager> accountManagerProvider) {
    return new AttachmentPickerResultHandler_Factory(belvedereProvider, accountManagerProvider);
  }

  /**
   * Lets callers build a handler from ready values without going through providers.
   */
  public static AttachmentPickerResultHandler newInstance(
      ZendeskBelvedere belvedere, ZendeskAccountManager accountManager) {
    return new AttachmentPickerResultHandler(belvedere, accountManager);
  }
}

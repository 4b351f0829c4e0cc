/*
 * Supplies a DialogUsersSource<?> for Dagger by taking a RecipientsDialogUsersSource from its
 * provider on each get() and handing it to the module's provideRecipientsDialogUsersSource method.
 * The static method does the same work for callers that already hold a source, so both paths share
 * one null check.
 */
package com.zendesk.sideconversations.internal.dialog.recipients;

import com.zendesk.usersdialog.model.DialogUsersSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RecipientsDialogUsersSourceModule_ProvideRecipientsDialogUsersSourceFactory implements Factory<DialogUsersSource<?>> {
  private final RecipientsDialogUsersSourceModule module;

  private final Provider<RecipientsDialogUsersSource> recipientsDialogUsersSourceProvider;

  public RecipientsDialogUsersSourceModule_ProvideRecipientsDialogUsersSourceFactory(
      RecipientsDialogUsersSourceModule module,
      Provider<RecipientsDialogUsersSource> recipientsDialogUsersSourceProvider) {
    this.module = module;
    this.recipientsDialogUsersSourceProvider = recipientsDialogUsersSourceProvider;
  }

  @Override
  public DialogUsersSource<?> get() {
    return provideRecipientsDialogUsersSource(module, recipientsDialogUsersSourceProvider.get());
  }

  public static RecipientsDialogUsersSourceModule_ProvideRecipientsDialogUsersSourceFactory create(
      RecipientsDialogUsersSourceModule module,
      Provider<RecipientsDialogUsersSource> recipientsDialogUsersSourceProvider) {
    return new RecipientsDialogUsersSourceModule_ProvideRecipientsDialogUsersSourceFactory(module, recipientsDialogUsersSourceProvider);
  }

  public static DialogUsersSource<?> provideRecipientsDialogUsersSource(
      RecipientsDialogUsersSourceModule instance,
      RecipientsDialogUsersSource recipientsDialogUsersSource) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the failure shows up at the binding instead of at a later use of the source.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientsDialogUsersSource(recipientsDialogUsersSource));
  }
}

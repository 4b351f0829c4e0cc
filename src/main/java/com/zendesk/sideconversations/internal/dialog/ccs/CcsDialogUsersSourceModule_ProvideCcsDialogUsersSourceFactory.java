/*
 * Supplies a DialogUsersSource<?> for Dagger: each get() pulls a CcsDialogUsersSource from its
 * provider and passes it to the module's provideCcsDialogUsersSource method. The static provide
 * method can also be called directly with an already built source, and both paths go through the
 * same null check.
 */
package com.zendesk.sideconversations.internal.dialog.ccs;

import com.zendesk.usersdialog.model.DialogUsersSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CcsDialogUsersSourceModule_ProvideCcsDialogUsersSourceFactory implements Factory<DialogUsersSource<?>> {
  private final CcsDialogUsersSourceModule module;

  private final Provider<CcsDialogUsersSource> ccsDialogUsersSourceProvider;

  public CcsDialogUsersSourceModule_ProvideCcsDialogUsersSourceFactory(
      CcsDialogUsersSourceModule module,
      Provider<CcsDialogUsersSource> ccsDialogUsersSourceProvider) {
    this.module = module;
    this.ccsDialogUsersSourceProvider = ccsDialogUsersSourceProvider;
  }

  @Override
  public DialogUsersSource<?> get() {
    return provideCcsDialogUsersSource(module, ccsDialogUsersSourceProvider.get());
  }

  public static CcsDialogUsersSourceModule_ProvideCcsDialogUsersSourceFactory create(
      CcsDialogUsersSourceModule module,
      Provider<CcsDialogUsersSource> ccsDialogUsersSourceProvider) {
    return new CcsDialogUsersSourceModule_ProvideCcsDialogUsersSourceFactory(module, ccsDialogUsersSourceProvider);
  }

  public static DialogUsersSource<?> provideCcsDialogUsersSource(CcsDialogUsersSourceModule instance,
      CcsDialogUsersSource ccsDialogUsersSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails here instead of reaching code that injects the source.
    return Preconditions.checkNotNullFromProvides(instance.provideCcsDialogUsersSource(ccsDialogUsersSource));
  }
}

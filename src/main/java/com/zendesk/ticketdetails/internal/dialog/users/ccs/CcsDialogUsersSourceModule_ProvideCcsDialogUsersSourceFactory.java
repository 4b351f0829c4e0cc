/*
 * Turns a CcsDialogUsersSource into the DialogUsersSource<?> binding by calling
 * provideCcsDialogUsersSource on a CcsDialogUsersSourceModule instance. The module is held as an
 * object rather than reached statically, so the same module instance serves every get() call. Each
 * call resolves the source Provider, passes it to the module method and checks the result for
 * null.
 */
package com.zendesk.ticketdetails.internal.dialog.users.ccs;

import com.zendesk.usersdialog.model.DialogUsersSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CcsDialogUsersSourceModule_ProvideCcsDialogUsersSourceFactory implements
        Factory<DialogUsersSource<?>> {
    // Supplied at construction and reused on every call, so any state inside the module is shared
    // across all results.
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
        // A fresh CcsDialogUsersSource is requested on each call unless its binding is scoped.
        return provideCcsDialogUsersSource(module, ccsDialogUsersSourceProvider.get());
    }

    public static CcsDialogUsersSourceModule_ProvideCcsDialogUsersSourceFactory create(
            CcsDialogUsersSourceModule module,
            Provider<CcsDialogUsersSource> ccsDialogUsersSourceProvider) {
        return new CcsDialogUsersSourceModule_ProvideCcsDialogUsersSourceFactory(module,
                ccsDialogUsersSourceProvider);
    }

    public static DialogUsersSource<?> provideCcsDialogUsersSource(
            CcsDialogUsersSourceModule instance, CcsDialogUsersSource ccsDialogUsersSource) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideCcsDialogUsersSource(ccsDialogUsersSource));
    }
}

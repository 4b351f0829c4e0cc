/*
 * Makes a TicketUserPermissionsVerifier available for injection. It has no dependencies, so the
 * factory holds only the AppModule and, on each get(), calls it to build a new verifier. The
 * static method runs the same build and null check without creating a factory.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.permission.TicketUserPermissionsVerifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTicketUserPermissionsVerifierFactory implements Factory<TicketUserPermissionsVerifier> {
    private final AppModule module;

    public AppModule_ProvideTicketUserPermissionsVerifierFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public TicketUserPermissionsVerifier get() {
        return provideTicketUserPermissionsVerifier(this.module);
    }

    public static AppModule_ProvideTicketUserPermissionsVerifierFactory create(AppModule module) {
        return new AppModule_ProvideTicketUserPermissionsVerifierFactory(module);
    }

    public static TicketUserPermissionsVerifier provideTicketUserPermissionsVerifier(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTicketUserPermissionsVerifier());
    }
}

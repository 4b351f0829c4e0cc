/*
 * Supplies Preferences for injection by asking AppModule, which returns Preferences.INSTANCE, so
 * each get() yields that one object. The static providePreferences method does the call and the
 * non-null check without a factory.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.prefs.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
    private final AppModule module;

    public AppModule_ProvidePreferencesFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Preferences get() {
        return providePreferences(this.module);
    }

    public static AppModule_ProvidePreferencesFactory create(AppModule module) {
        return new AppModule_ProvidePreferencesFactory(module);
    }

    public static Preferences providePreferences(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferences());
    }
}

/*
 * Builds a PreferencesProxy for injection. Each get() fetches a CurrentUserStore from its provider
 * and hands it to AppModule, which wraps it in a new PreferencesProxy. Each result is null-checked
 * and none is kept.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.prefs.CurrentUserStore;
import com.zendesk.android.storage.PreferencesProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePreferencesProxyFactory implements Factory<PreferencesProxy> {
    private final Provider<CurrentUserStore> currentUserStoreProvider;
    private final AppModule module;

    public AppModule_ProvidePreferencesProxyFactory(AppModule module, Provider<CurrentUserStore> currentUserStoreProvider) {
        this.module = module;
        this.currentUserStoreProvider = currentUserStoreProvider;
    }

    @Override
    public PreferencesProxy get() {
        // The CurrentUserStore is requested on every get(), so the scope of that binding decides
        // whether separate proxies share one store.
        return providePreferencesProxy(this.module, this.currentUserStoreProvider.get());
    }

    public static AppModule_ProvidePreferencesProxyFactory create(AppModule module, Provider<CurrentUserStore> currentUserStoreProvider) {
        return new AppModule_ProvidePreferencesProxyFactory(module, currentUserStoreProvider);
    }

    public static PreferencesProxy providePreferencesProxy(AppModule instance, CurrentUserStore currentUserStore) {
        return Preconditions.checkNotNullFromProvides(instance.providePreferencesProxy(currentUserStore));
    }
}

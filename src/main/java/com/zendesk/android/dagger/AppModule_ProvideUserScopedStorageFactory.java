/*
 * Produces the LoggedInStorage binding by pulling Gson, MemoryCache and SharedPreferences from
 * three providers and passing them to AppModule.provideUserScopedStorage, which constructs a
 * DefaultLoggedInStorage. The module method is marked @Singleton, yet this factory calls it on
 * every get() and stores nothing.
 */
package com.zendesk.android.dagger;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.android.storage.MemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserScopedStorageFactory implements Factory<LoggedInStorage> {
    private final Provider<Gson> gsonProvider;
    private final AppModule module;
    private final Provider<MemoryCache> memoryCacheProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public AppModule_ProvideUserScopedStorageFactory(AppModule module, Provider<Gson> gsonProvider, Provider<MemoryCache> memoryCacheProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.memoryCacheProvider = memoryCacheProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public LoggedInStorage get() {
        // Providers are read in Gson, MemoryCache, SharedPreferences order, the same order as the
        // module method's parameters, and the module then swaps the last two for the
        // DefaultLoggedInStorage constructor.
        return provideUserScopedStorage(this.module, this.gsonProvider.get(), this.memoryCacheProvider.get(), this.sharedPreferencesProvider.get());
    }

    public static AppModule_ProvideUserScopedStorageFactory create(AppModule module, Provider<Gson> gsonProvider, Provider<MemoryCache> memoryCacheProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new AppModule_ProvideUserScopedStorageFactory(module, gsonProvider, memoryCacheProvider, sharedPreferencesProvider);
    }

    /**
     * A null from the module becomes a NullPointerException here, so a LoggedInStorage is never
     * injected as null.
     */
    public static LoggedInStorage provideUserScopedStorage(AppModule instance, Gson gson, MemoryCache memoryCache, SharedPreferences sharedPrefs) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserScopedStorage(gson, memoryCache, sharedPrefs));
    }
}

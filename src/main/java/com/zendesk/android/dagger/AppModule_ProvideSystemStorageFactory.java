/*
 * Supplies SystemStorage by resolving a Context and a Gson from their providers on every get().
 * Both are passed to AppModule, which delegates to SystemStorage.get(context, gson). A null result
 * raises a NullPointerException instead of being injected.
 */
package com.zendesk.android.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.zendesk.android.storage.SystemStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSystemStorageFactory implements Factory<SystemStorage> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final AppModule module;

    public AppModule_ProvideSystemStorageFactory(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SystemStorage get() {
        // Context is resolved before Gson, matching provideSystemStorage's parameter order. The
        // Gson binding is marked @Singleton in AppModule, so repeated calls receive the same Gson.
        return provideSystemStorage(this.module, this.contextProvider.get(), this.gsonProvider.get());
    }

    public static AppModule_ProvideSystemStorageFactory create(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new AppModule_ProvideSystemStorageFactory(module, contextProvider, gsonProvider);
    }

    public static SystemStorage provideSystemStorage(AppModule instance, Context context, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.provideSystemStorage(context, gson));
    }
}

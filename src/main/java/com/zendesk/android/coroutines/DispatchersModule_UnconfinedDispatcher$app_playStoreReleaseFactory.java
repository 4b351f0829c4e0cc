/*
 * Provides the unconfined coroutine dispatcher for injection. Each get() pulls a
 * CoroutineDispatchers from the stored provider and hands it, with the stored DispatchersModule,
 * to the static helper. The helper calls the module's unconfinedDispatcher method and rejects a
 * null result.
 */
package com.zendesk.android.coroutines;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_UnconfinedDispatcher$app_playStoreReleaseFactory implements Factory<CoroutineDispatcher> {
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final DispatchersModule module;

    public DispatchersModule_UnconfinedDispatcher$app_playStoreReleaseFactory(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public CoroutineDispatcher get() {
        // The provider is read on each call and nothing is cached, so whether callers share one
        // dispatcher depends on what the module returns.
        return unconfinedDispatcher$app_playStoreRelease(this.module, this.dispatchersProvider.get());
    }

    public static DispatchersModule_UnconfinedDispatcher$app_playStoreReleaseFactory create(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        return new DispatchersModule_UnconfinedDispatcher$app_playStoreReleaseFactory(module, dispatchersProvider);
    }

    public static CoroutineDispatcher unconfinedDispatcher$app_playStoreRelease(DispatchersModule instance, CoroutineDispatchers dispatchers) {
        // Usable without a factory; Preconditions.checkNotNullFromProvides throws a
        // NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.unconfinedDispatcher$app_playStoreRelease(dispatchers));
    }
}

/*
 * Yields the main-thread coroutine dispatcher for injection through DispatchersModule. The
 * constructor only stores the module and a CoroutineDispatchers provider. The provider is read
 * lazily inside get(), and the module's result passes a Preconditions null check before it is
 * returned.
 */
package com.zendesk.android.coroutines;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_MainDispatcher$app_playStoreReleaseFactory implements Factory<CoroutineDispatcher> {
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final DispatchersModule module;

    public DispatchersModule_MainDispatcher$app_playStoreReleaseFactory(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public CoroutineDispatcher get() {
        // Runs on every get(), so a fresh CoroutineDispatchers is requested from the provider each
        // time and the module method is called again, with no caching here.
        return mainDispatcher$app_playStoreRelease(this.module, this.dispatchersProvider.get());
    }

    public static DispatchersModule_MainDispatcher$app_playStoreReleaseFactory create(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        return new DispatchersModule_MainDispatcher$app_playStoreReleaseFactory(module, dispatchersProvider);
    }

    public static CoroutineDispatcher mainDispatcher$app_playStoreRelease(DispatchersModule instance, CoroutineDispatchers dispatchers) {
        return Preconditions.checkNotNullFromProvides(instance.mainDispatcher$app_playStoreRelease(dispatchers));
    }
}

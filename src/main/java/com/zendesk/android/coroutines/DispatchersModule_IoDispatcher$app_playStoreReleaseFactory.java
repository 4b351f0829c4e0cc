/*
 * Provides the IO coroutine dispatcher for injection. The factory keeps the DispatchersModule and
 * a provider of CoroutineDispatchers. Each get() first obtains a CoroutineDispatchers from that
 * provider, then has the module's ioDispatcher method pick a dispatcher from it. If the module
 * gives back null, the call fails with a NullPointerException.
 */
package com.zendesk.android.coroutines;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_IoDispatcher$app_playStoreReleaseFactory implements Factory<CoroutineDispatcher> {
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final DispatchersModule module;

    public DispatchersModule_IoDispatcher$app_playStoreReleaseFactory(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public CoroutineDispatcher get() {
        return ioDispatcher$app_playStoreRelease(this.module, this.dispatchersProvider.get());
    }

    public static DispatchersModule_IoDispatcher$app_playStoreReleaseFactory create(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        return new DispatchersModule_IoDispatcher$app_playStoreReleaseFactory(module, dispatchersProvider);
    }

    /**
     * Static, so the same lookup and null check can run without a factory instance when a module
     * and a CoroutineDispatchers are already at hand.
     */
    public static CoroutineDispatcher ioDispatcher$app_playStoreRelease(DispatchersModule instance, CoroutineDispatchers dispatchers) {
        return Preconditions.checkNotNullFromProvides(instance.ioDispatcher$app_playStoreRelease(dispatchers));
    }
}

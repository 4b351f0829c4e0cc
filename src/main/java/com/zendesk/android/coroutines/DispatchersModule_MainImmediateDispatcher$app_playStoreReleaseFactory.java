/*
 * Supplies the main-immediate coroutine dispatcher to the dependency graph. It holds a
 * DispatchersModule and a provider of CoroutineDispatchers, and it resolves nothing until get() is
 * called. get() then passes the resolved CoroutineDispatchers to the module's
 * mainImmediateDispatcher method and null-checks the result.
 */
package com.zendesk.android.coroutines;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_MainImmediateDispatcher$app_playStoreReleaseFactory implements Factory<CoroutineDispatcher> {
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final DispatchersModule module;

    public DispatchersModule_MainImmediateDispatcher$app_playStoreReleaseFactory(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public CoroutineDispatcher get() {
        return mainImmediateDispatcher$app_playStoreRelease(this.module, this.dispatchersProvider.get());
    }

    public static DispatchersModule_MainImmediateDispatcher$app_playStoreReleaseFactory create(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        return new DispatchersModule_MainImmediateDispatcher$app_playStoreReleaseFactory(module, dispatchersProvider);
    }

    public static CoroutineDispatcher mainImmediateDispatcher$app_playStoreRelease(DispatchersModule instance, CoroutineDispatchers dispatchers) {
        // A null from the module turns into a NullPointerException here rather than being
        // injected, so consumers can treat the dispatcher as always present.
        return Preconditions.checkNotNullFromProvides(instance.mainImmediateDispatcher$app_playStoreRelease(dispatchers));
    }
}

/*
 * Supplies the default coroutine dispatcher by delegating to a DispatchersModule method. A
 * Provider of CoroutineDispatchers is stored when the factory is built and read only when get()
 * runs. Each get() therefore asks the module again and returns its answer once it has passed a
 * non-null check.
 */
package com.zendesk.android.coroutines;

import com.zendesk.base.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_DefaultDispatcher$app_playStoreReleaseFactory implements Factory<CoroutineDispatcher> {
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final DispatchersModule module;

    public DispatchersModule_DefaultDispatcher$app_playStoreReleaseFactory(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public CoroutineDispatcher get() {
        // The dispatchers provider is read here, on each call, not in the constructor, so no
        // CoroutineDispatchers is fetched until a dispatcher is requested.
        return defaultDispatcher$app_playStoreRelease(this.module, this.dispatchersProvider.get());
    }

    public static DispatchersModule_DefaultDispatcher$app_playStoreReleaseFactory create(DispatchersModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
        return new DispatchersModule_DefaultDispatcher$app_playStoreReleaseFactory(module, dispatchersProvider);
    }

    public static CoroutineDispatcher defaultDispatcher$app_playStoreRelease(DispatchersModule instance, CoroutineDispatchers dispatchers) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.defaultDispatcher$app_playStoreRelease(dispatchers));
    }
}
